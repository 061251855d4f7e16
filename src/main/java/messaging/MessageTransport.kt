/*
 * Sends a message on a named channel to the host program and hands its reply back, when a reply
 * callback is given.
 */
package messaging

fun interface MessageTransport {
    fun send(channel: String, message: Any?, reply: ((Any?) -> Unit)?)
}
