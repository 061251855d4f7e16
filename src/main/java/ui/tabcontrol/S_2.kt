/* A component that holds one other component (b). */
package ui.tabcontrol

class S_2(@JvmField val b: ComponentNode) : ComponentNode
