/* A stream of events to the Flutter side: a sends one event to its sink, when one is listening. */
package co.ab180.airbridge.flutter.architecture

class EventStream {
    var sink: ((Any?) -> Unit)? = null

    companion object {
        @JvmStatic
        fun a(stream: EventStream, event: Any?) {
            stream.sink?.invoke(event)
        }
    }
}
