/*
 * A JavaScript channel's native side, with the callbacks that post its messages across the bridge.
 */
package webview.bridge

class MessageHolder(val callbacks: CallbackManager)
