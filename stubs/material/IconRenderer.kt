/*
 * Stand-in for the material Icon: emits an Icon node with the painter, the modifier and the tint,
 * described by the content description.
 */
package material

import androidx.compose.ui.Modifier
import graphics.PackedColor
import runtime.Composer

object IconRenderer {
    @JvmStatic
    fun icon(painter: Any?, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int) {
        composer.emitNode("Icon", contentDescription, modifier).style = painter to PackedColor(tint)
    }
}
