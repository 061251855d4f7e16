/* A component that holds one other component (c). */
package ui.tabcontrol

class A2_2(@JvmField val c: ComponentNode) : ComponentNode
