/* Stand-in for the UI runtime's modifier node under its renamed name. */
package m0

typealias p_2 = modifier.ModifierNode
