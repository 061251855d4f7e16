/* Stand-in for the UI runtime's head node of a modifier chain, under its renamed name. */
package L0

open class C0_2(kindSet: Int = 0) : modifier.ModifierNode(kindSet)
