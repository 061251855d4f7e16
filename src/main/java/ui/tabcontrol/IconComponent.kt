/* An icon: the base address of the icon set (a) and the icon's path in it (c.a). */
package ui.tabcontrol

class IconComponent(@JvmField val a: String, @JvmField val c: Path) : ComponentNode {
    class Path(@JvmField val a: String)
}
