/*
 * The message transport under the name the JavaScript channel uses.
 */
package messaging

typealias BinaryMessenger = MessageTransport
