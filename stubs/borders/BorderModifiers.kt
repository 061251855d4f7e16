/* Stand-in for the UI runtime's border modifier under a renamed name: adds a solid border of the stroke's width and colour in the shape. */
package borders

import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import graphics.SolidBrush

object BorderModifiers {
    fun border(modifier: Modifier, stroke: BorderStroke, shape: Shape): Modifier =
        modifier.then(BorderModifierNodeElement(stroke.width.value, SolidBrush(stroke.color.value), shape))
}
