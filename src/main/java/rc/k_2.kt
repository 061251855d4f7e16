/* A paywall tab's renderer: b emits a tab node for the component with its padding, index and layout. */
package rc

import androidx.compose.foundation.layout.PaddingValues

object k_2 {
    @JvmStatic
    fun b(component: ui.tabcontrol.Y_2, padding: PaddingValues, selected: Boolean, index: Int, layout: l_2, composer: a0.p_2, changed: Int) {
        val node = composer.emitNode("Tab", component, null)
        node.attributes["padding"] = padding
        node.attributes["selected"] = selected
        node.attributes["index"] = index
        node.attributes["layout"] = layout
    }
}
