/*
 * Carries encoded messages to the other side of a named channel and hands back the reply.
 */
package channel

interface Messenger {
    fun send(channel: String, message: Any?, reply: (Any?) -> Unit)
}
