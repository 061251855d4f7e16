/*
 * One event handed to each listener of a set in turn.
 */
package app.events

fun interface ListenerInvocation {
    fun invoke(listener: Any)
}
