/* Stand-in for the UI runtime's semantics role: its number. */
package tree

class Role(val value: Int)
