/*
 * Stand-in for Compose UI's ImageBitmapConfig: the pixel format of an ImageBitmap.
 */
package androidx.compose.ui.graphics

import android.graphics.Bitmap

enum class ImageBitmapConfig(val bitmapConfig: Bitmap.Config) {
    Argb8888(Bitmap.Config.ARGB_8888),
    Alpha8(Bitmap.Config.ALPHA_8)
}
