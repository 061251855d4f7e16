/*
 * The named message channel under the name the web view client callbacks use.
 */
package common

typealias MessageChannel = channels.ChannelMessenger
