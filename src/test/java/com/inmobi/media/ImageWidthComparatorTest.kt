/*
 * Checks that ImageWidthComparator sorts images by ascending width: 320, 50, 120 become 50, 120,
 * 320.
 */
package com.inmobi.media

import com.inmobi.media.ads.network.inmobiJson.model.Image
import org.junit.Assert.assertEquals
import org.junit.Test

class ImageWidthComparatorTest {
    @Test
    fun ordersImagesByWidth() {
        val images = listOf(Image(320), Image(50), Image(120))
        assertEquals(listOf(50, 120, 320), images.sortedWith(ImageWidthComparator()).map { it.width })
    }
}
