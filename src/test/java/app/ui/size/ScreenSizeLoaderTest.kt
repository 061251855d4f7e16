/*
 * Runs ScreenSizeLoader.loadSize on a 360 by 640 dp mdpi display, where one dp is one pixel. It
 * expects 640 by 640 pixels: the longer side is used for both dimensions.
 */
package app.ui.size

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ScreenSizeLoaderTest {
    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    fun givesASquareOfTheLongerDisplaySide() {
        val size = runBlocking { ScreenSizeLoader(RuntimeEnvironment.getApplication()).loadSize() }
        assertEquals(Size(PixelDimension(640), PixelDimension(640)), size)
    }
}
