/*
 * Receives the reply to a message sent over a channel.
 */
package channels

interface MessageReply<T> {
    fun handleKeyResult(o: T)
}
