/*
 * Stand-in for the UI runtime's selection handle drawing: a filled circle with one square corner
 * toward the text, drawn while the icon is visible.
 */
@file:JvmName("DrawSelectionHandleKt")

package selection

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

fun Modifier.drawSelectionHandle(iconVisible: () -> Boolean, isLeft: Boolean): Modifier = drawBehind {
    if (iconVisible()) {
        val radius = size.width / 2
        drawCircle(Color(0xFF4286F4), radius, Offset(radius, radius))
        drawRect(Color(0xFF4286F4), Size(radius, radius))
    }
}
