/*
 * Stand-in for the UI runtime's text context menu entry kind: 1 cut, 2 copy, 3 paste, 4 select all.
 */
package textstate

data class MenuItemKind(val id: Int)
