/*
 * Hears that an actor ended, with the cause when it failed.
 */
package nodes

fun interface FailureHandler {
    fun invoke(cause: Throwable?)
}
