/*
 * Takes one event.
 */
package app.tasks2

fun interface EventConsumer {
    fun accept(event: Any?)
}
