/*
 * A transport backend that adds its own metadata to each event before the event is stored.
 */
package app.backendimpl

import app.transport.TransportEvent

class DecoratingBackend(val decorations: Map<String, String>) {
    fun decorate(event: TransportEvent): TransportEvent = TransportEvent(event.payload, event.metadata + decorations)
}
