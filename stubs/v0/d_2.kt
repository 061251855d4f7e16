/*
 * Stand-in for the UI runtime's draw scope under an obfuscated name, over a platform canvas of a
 * given size: e is the size, and K draws an image with its top left corner at an offset.
 */
package v0

import android.graphics.Canvas
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

class d_2(val canvas: Canvas, private val size: Size) {
    fun e(): Size = size

    companion object {
        @JvmStatic
        fun K(scope: d_2, image: t0.e_2, topLeft: Offset, paint: Any?, mask: Int) {
            scope.canvas.drawBitmap(image.a, topLeft.x, topLeft.y, null)
        }
    }
}
