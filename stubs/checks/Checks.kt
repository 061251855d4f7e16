/*
 * The UI runtime's failed checks: fail throws with the message.
 */
package checks

object Checks {
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
