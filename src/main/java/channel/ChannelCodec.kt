/*
 * The codec of a channel's messages.
 */
package channel

interface ChannelCodec
