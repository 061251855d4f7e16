/* A component that holds one other component (a). */
package ui.tabcontrol

class C0_2(@JvmField val a: ComponentNode) : ComponentNode
