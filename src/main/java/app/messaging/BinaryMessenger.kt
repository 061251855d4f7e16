/*
 * The message transport under the name the web view client callbacks use.
 */
package app.messaging

typealias BinaryMessenger = messaging.MessageTransport
