/*
 * The message transport under the name the web view's auth channels use.
 */
package messaging

typealias MessageConnection = MessageTransport
