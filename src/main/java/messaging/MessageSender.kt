/*
 * The message transport, under the name the deferred callbacks use.
 */
package messaging

typealias MessageSender = MessageTransport
