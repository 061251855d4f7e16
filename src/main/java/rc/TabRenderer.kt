/* A paywall tab's renderer: b emits a tab node for the component with its grid state, index and layout. */
package rc

object TabRenderer {
    @JvmStatic
    fun b(component: ui.tabcontrol.Y_2, gridState: K.d_2, selected: Boolean, index: Int, layout: TabLayout, composer: a0.p_2, changed: Int) {
        val node = composer.emitNode("Tab", component, null)
        node.attributes["gridState"] = gridState
        node.attributes["selected"] = selected
        node.attributes["index"] = index
        node.attributes["layout"] = layout
    }
}
