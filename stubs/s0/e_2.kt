/* Stand-in for the UI runtime's packed offset under its renamed name: a is the packed value. */
package s0

data class e_2(val a: Long)
