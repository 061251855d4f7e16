/*
 * Encodes the messages of a channel and decodes their replies.
 */
package channel

interface ChannelCodec {
    fun encode(message: Any?): Any?

    fun decode(reply: Any?): Any?
}
