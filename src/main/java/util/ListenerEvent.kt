/*
 * One event, handed to each listener of a set in turn.
 */
package util

fun interface ListenerEvent {
    fun invoke(listener: Any?)
}
