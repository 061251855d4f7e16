/* Stand-in for the UI runtime's layout node under its renamed name. */
package L0

typealias J_2 = layout.LayoutNode
