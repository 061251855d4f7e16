/*
 * Starts an event stream when a listener arrives with its sink, and stops it when the listener
 * cancels.
 */
package channels

interface StreamHandler {
    fun onListen(arguments: Any?, events: EventSink)

    fun onCancel(arguments: Any?)
}
