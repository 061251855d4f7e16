/*
 * Stand-in for Compose UI's ImageBitmap: a platform bitmap of the given size and pixel format.
 */
package androidx.compose.ui.graphics

import android.graphics.Bitmap

class ImageBitmap(val width: Int, val height: Int, val config: ImageBitmapConfig = ImageBitmapConfig.Argb8888) {
    val bitmap: Bitmap = Bitmap.createBitmap(width, height, config.bitmapConfig)
}
