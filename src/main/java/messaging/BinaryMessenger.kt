/*
 * The channel messenger under the name the JavaScript channel uses.
 */
package messaging

typealias BinaryMessenger = channel.Messenger
