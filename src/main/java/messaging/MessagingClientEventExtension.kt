/*
 * The envelope a delivery metrics event is logged in.
 */
package messaging

data class MessagingClientEventExtension(val messagingClientEvent: MessagingClientEvent)
