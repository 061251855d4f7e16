/*
 * Stand-in for the UI runtime's selection change under its renamed name: the two values it
 * chooses between, and c, whether the second one is chosen.
 */
package R

class f_2(val a: Any?, val b: Any?, val c: Boolean)
