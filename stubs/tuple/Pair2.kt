/*
 * Stand-in for the renamed pair type of the Kotlin runtime: two values, first and second.
 */
package tuple

data class Pair2<out A, out B>(val first: A, val second: B)
