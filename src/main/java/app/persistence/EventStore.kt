/*
 * Keeps the transport events scheduled for each context; the store is also the guard whose
 * critical sections run one at a time.
 */
package app.persistence

import app.transport.TransportContext
import app.transport.TransportEvent
import java.util.concurrent.Callable

class EventStore {
    val events = ArrayList<Pair<TransportContext, TransportEvent>>()

    fun persist(context: TransportContext, event: TransportEvent) {
        events.add(context to event)
    }

    fun <T> runCriticalSection(section: Callable<T>): T = synchronized(this) { section.call() }
}
