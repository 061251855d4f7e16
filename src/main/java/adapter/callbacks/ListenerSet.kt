/*
 * A player's listeners: an event is handed to each of them, in the order they were added.
 */
package adapter.callbacks

import java.util.concurrent.CopyOnWriteArrayList
import util.ListenerEvent

class ListenerSet {
    val listeners = CopyOnWriteArrayList<Any>()
    var lastEventId = -1

    fun add(listener: Any) {
        listeners.add(listener)
    }

    fun publish(eventId: Int, event: ListenerEvent) {
        lastEventId = eventId
        for (listener in listeners) {
            event.invoke(listener)
        }
    }

    fun sendEvent(eventId: Int, event: ListenerEvent) {
        publish(eventId, event)
    }
}
