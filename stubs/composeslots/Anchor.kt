/*
 * Stand-in for the UI runtime's anchor: a lasting reference to a group of the slot table.
 */
package composeslots

data class Anchor(val location: Int)
