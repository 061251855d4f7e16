/*
 * The message transport under the name the web view client callbacks use.
 */
package channel

typealias Messenger = messaging.MessageTransport
