/*
 * Stand-in for the UI runtime's image bitmap: an Android bitmap and the config code it was made with.
 */
package graphics

import android.graphics.Bitmap

class ImageBitmap(@JvmField val bitmap: Bitmap, private val configCode: Int) {
    fun config(): Int = configCode
}
