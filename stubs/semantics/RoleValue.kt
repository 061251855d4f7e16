/*
 * Stand-in for the UI runtime's semantics role: 3 is a radio button.
 */
package semantics

data class RoleValue(val value: Int)
