/*
 * Stand-in for Compose foundation's background modifier under its renamed name: c paints a packed
 * color behind a layout in the given shape.
 */
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import graphics.ColorValue

object a_2 {
    @JvmStatic
    fun c(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.then(BackgroundModifier(Color(ColorValue.toArgb(color).toLong() and 0xFFFFFFFFL), shape))
}
