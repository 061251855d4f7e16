/*
 * Sends commands to the host program over its channel, once one is attached.
 */
package channel

import messaging.MessageTransport

class ChannelHandler(@Volatile var channel: MessageTransport?)
