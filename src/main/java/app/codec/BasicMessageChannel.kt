/*
 * The named message channel under the name the JavaScript channel uses.
 */
package app.codec

typealias BasicMessageChannel = channels.ChannelMessenger
