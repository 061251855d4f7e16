/*
 * An event sink that hands each event sent to it to its receiver.
 */
package channels

class EventSinkAdapter(private val receiver: (Any?) -> Unit) : EventSink {
    fun send(event: Any?) {
        receiver(event)
    }
}
