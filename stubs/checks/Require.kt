/*
 * Stand-in for the UI runtime's precondition failure.
 */
package checks

object Require {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
