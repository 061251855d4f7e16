/* The codec of a channel's messages, as the instance manager's release job names it. */
package app.codec

typealias ChannelCodec = channel.ChannelCodec
