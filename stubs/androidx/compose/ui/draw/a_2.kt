/*
 * Stand-in for Compose UI's draw modifiers under their renamed names: b draws behind the content.
 */
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, onDraw: (DrawScope) -> Unit): Modifier = modifier.then(DrawBehindModifier(onDraw))
}
