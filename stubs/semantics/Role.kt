/*
 * Stand-in for the UI runtime's semantics role of a clickable element: 0 is a button.
 */
package semantics

data class Role(val value: Int)
