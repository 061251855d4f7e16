/* Tabs: the control (k, ButtonsTabControl or ToggleTabControl when it holds a component), the tabs (l), the background (g) and the overrides (n), whose properties are TabsOverrides. */
package ui.tabcontrol

class TabbedComponent(
    @JvmField val k: Any?,
    @JvmField val l: List<Tab>,
    @JvmField val g: cc.n?,
    @JvmField val n: List<ComponentOverride>?
) : ComponentNode {
    /** One tab, with c its content. */
    class Tab(@JvmField val c: ComponentNode)
}
