/*
 * Queues UI events in order until they are handled.
 */
package app.events

class Dispatcher {
    val events = ArrayDeque<Event>()

    fun enqueue(event: Event) {
        synchronized(events) { events.addLast(event) }
    }
}
