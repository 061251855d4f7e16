/* A component that holds one other component (a). */
package ui.tabcontrol

class x2_2(@JvmField val a: ComponentNode) : ComponentNode
