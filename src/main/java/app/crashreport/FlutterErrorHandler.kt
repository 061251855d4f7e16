/*
 * The hybrid host's crash reporting handler: the build id set on it, the channel back to the
 * host, and the conversion of the host's stack frames.
 */
package app.crashreport

import channels.ChannelMessenger

class FlutterErrorHandler(val channel: ChannelMessenger?, val buildId: String? = null) {
    companion object {
        @JvmStatic
        fun toStackTraceElement(element: Map<*, *>): StackTraceElement? = try {
            StackTraceElement(
                element["class"] as String? ?: "",
                element["method"] as String,
                element["file"] as String?,
                (element["line"] as Number? ?: -1).toInt()
            )
        } catch (e: Exception) {
            null
        }
    }
}
