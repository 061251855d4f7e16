/*
 * Stand-in for the UI runtime's graphics constructors: colors, image bitmaps and their canvases.
 */
package graphics

import android.graphics.Bitmap
import android.graphics.Canvas
import colorspace.ColorSpaceModel

object GraphicsFactory {
    @JvmStatic
    fun color(c1: Float, c2: Float, c3: Float, alpha: Float, space: ColorSpaceModel): Long =
        ColorValue.pack(c1, c2, c3, alpha, space)

    /** Config 1 is an alpha-only bitmap, any other an ARGB one. */
    @JvmStatic
    fun imageBitmap(width: Int, height: Int, config: Int): ImageBitmap {
        val bitmapConfig = if (config == 1) Bitmap.Config.ALPHA_8 else Bitmap.Config.ARGB_8888
        return ImageBitmap(Bitmap.createBitmap(width, height, bitmapConfig), config)
    }

    @JvmStatic
    fun canvasFor(image: ImageBitmap): DrawCanvas = DrawCanvas(Canvas(image.bitmap))
}
