/* The named message channel, as the instance manager's release job names it. */
package app.channel

typealias PigeonChannel = channels.ChannelMessenger
