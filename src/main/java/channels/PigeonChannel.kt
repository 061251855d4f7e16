/*
 * The named message channel, under the name the deferred callbacks use.
 */
package channels

typealias PigeonChannel = ChannelMessenger
