/* A stack of components (a), with its background (g) and its overrides (o), whose properties are StackOverrides. */
package ui.tabcontrol

class StackComponent(@JvmField val a: List<ComponentNode>, @JvmField val g: cc.n?, @JvmField val o: List<ComponentOverride>?) : ComponentNode
