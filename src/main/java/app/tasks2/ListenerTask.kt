/*
 * One event handed to a listener.
 */
package app.tasks2

fun interface ListenerTask {
    fun invoke(listener: Any?)
}
