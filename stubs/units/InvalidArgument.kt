/*
 * Stand-in for the UI runtime's argument check failure.
 */
package units

object InvalidArgument {
    @JvmStatic
    fun raise(message: String): Nothing = throw IllegalArgumentException(message)
}
