/* A group of components (a) with its background (i) and its overrides (r), whose properties are GroupOverrides. */
package ui.tabcontrol

class GroupComponent(@JvmField val a: List<ComponentNode>, @JvmField val i: cc.n?, @JvmField val r: List<ComponentOverride>?) : ComponentNode
