/*
 * Stand-in for the UI runtime's path building: adds a rectangle or a rounded rectangle, whose
 * corner radii are packed x and y.
 */
package graphics

import android.graphics.RectF
import geometry.RoundedRect
import packing.Packing

object ShapePath {
    @JvmStatic
    fun addRect(path: Path, rect: RectF) {
        path.platformPath.addRect(rect, android.graphics.Path.Direction.CCW)
    }

    @JvmStatic
    fun addRoundRect(path: Path, rect: RoundedRect) {
        val radii = longArrayOf(rect.topLeftRadius, rect.topRightRadius, rect.bottomRightRadius, rect.bottomLeftRadius)
            .flatMap { listOf(Packing.firstFloat(it), Packing.secondFloat(it)) }
            .toFloatArray()
        path.platformPath.addRoundRect(
            RectF(rect.left, rect.top, rect.right, rect.bottom),
            radii,
            android.graphics.Path.Direction.CCW
        )
    }
}
