/* Stand-in for the UI runtime's border modifier under a renamed name: adds a solid border of the stroke's width and colour in the shape; a component's border style is handed on to the paywall's border modifier. */
package borders

import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import graphics.SolidBrush
import styles.BorderStyles

object BorderModifiers {
    fun border(modifier: Modifier, stroke: BorderStroke, shape: Shape): Modifier =
        modifier.then(BorderModifierNodeElement(stroke.width.value, SolidBrush(stroke.color.value), shape))

    fun border(modifier: Modifier, style: BorderStyles, shape: graphics.Shape?): Modifier =
        app.border.BorderModifiers.border(modifier, style, shape)
}
