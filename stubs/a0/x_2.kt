/*
 * Stand-in for the Compose runtime's group helpers under their renamed names: w passes on the
 * changed flags that a recomposition of the same call gets.
 */
package a0

object x_2 {
    @JvmStatic
    fun w(flags: Int): Int = flags
}
