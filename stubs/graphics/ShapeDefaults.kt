/*
 * Stand-in for the UI runtime's shape constants: RECTANGLE is the plain rectangle.
 */
package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object ShapeDefaults {
    @JvmField
    val RECTANGLE: Shape = RectangleShape
}
