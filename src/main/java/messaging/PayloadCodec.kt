/*
 * The channel codec under the name the web view's auth channels use.
 */
package messaging

typealias PayloadCodec = channel.ChannelCodec
