/*
 * An error to hand back across the bridge with its own code, message and details.
 */
package webview.bridge

class ChannelException(val code: String, val errorMessage: String?, val details: Any?) : RuntimeException(errorMessage)
