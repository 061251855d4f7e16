/*
 * One event handed to a listener.
 */
package app.pricing

fun interface ListenerAction {
    fun invoke(listener: Any?)
}
