/*
 * Stand-in for the material Icon composable: records an icon node with its image (or painter) and
 * tint.
 */
package material

import androidx.compose.ui.Modifier
import runtime.GroupComposer
import ui.UiModifier
import vector.VectorImage

object IconRenderer {
    @JvmStatic
    fun drawIcon(
        icon: VectorImage?,
        contentDescription: String?,
        modifier: UiModifier?,
        tint: Long,
        composer: GroupComposer,
        changed: Int,
        defaults: Int,
    ) {
        composer.emitNode("Icon", icon, modifier ?: Modifier).style = tint
    }

    @JvmStatic
    fun icon(painter: Any?, contentDescription: String?, modifier: Modifier, tint: Long, composer: androidx.compose.runtime.Composer, changed: Int) {
        composer.emitNode("Icon", painter, modifier).style = tint
    }
}
