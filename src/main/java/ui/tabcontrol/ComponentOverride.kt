/* A component's properties that apply under a condition: a the conditions, b the partial properties. */
package ui.tabcontrol

class ComponentOverride(@JvmField val a: List<String>, @JvmField val b: Any)
