/* Stand-in for the UI runtime's rounded shape factory under a renamed name. */
package conversion

import androidx.compose.ui.graphics.Shape
import cornershapes.RoundedShapes

object ShapeConversions {
    fun toShape(radius: Int): Shape = RoundedShapes.rounded(radius)
}
