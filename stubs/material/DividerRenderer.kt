/*
 * Stand-in for the material Divider composable: records a divider node with its thickness and
 * color.
 */
package material

import androidx.compose.ui.Modifier
import runtime.GroupComposer
import ui.UiModifier

object DividerRenderer {
    @JvmStatic
    fun drawDivider(modifier: UiModifier?, thickness: Float, color: Long, composer: GroupComposer, changed: Int) {
        composer.emitNode("Divider", thickness, modifier ?: Modifier).style = color
    }
}
