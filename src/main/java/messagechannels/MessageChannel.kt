/*
 * The named message channel under the name the web view's auth channels use.
 */
package messagechannels

typealias MessageChannel = channels.ChannelMessenger
