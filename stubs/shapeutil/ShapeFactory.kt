/* Stand-in for the UI runtime's rounded corner shape factory under a renamed name. */
package shapeutil

import androidx.compose.ui.graphics.Shape
import cornershapes.RoundedShapes
import design.BorderCorners

object ShapeFactory {
    fun create(corners: BorderCorners): Shape = RoundedShapes.rounded(corners.percent)
}
