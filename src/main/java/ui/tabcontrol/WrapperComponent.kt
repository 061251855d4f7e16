/* A component that holds one other component (c). */
package ui.tabcontrol

class WrapperComponent(@JvmField val c: ComponentNode) : ComponentNode
