/* A component with a main child (c) and two optional ones (d, e). */
package ui.tabcontrol

class SlotsComponent(@JvmField val c: ComponentNode, @JvmField val d: ComponentNode?, @JvmField val e: ComponentNode?) : ComponentNode
