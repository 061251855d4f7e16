/* A group of components (a) with its background (i) and its overrides (r), whose properties are GroupOverrides. */
package ui.tabcontrol

class GroupComponent(@JvmField val a: List<J1_2>, @JvmField val i: cc.n?, @JvmField val r: List<ComponentOverride>?) : J1_2
