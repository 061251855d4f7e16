/*
 * The hybrid host's crash reporting handler: the build id set on it, the channel back to the
 * host, the conversion of the host's stack frames, and whether reports of an app are collected.
 */
package app.crashreport

import app.crashapi.CrashlyticsSingleton
import channels.ChannelMessenger
import com.google.firebase.FirebaseApp

class FlutterErrorHandler(val channel: ChannelMessenger?, val buildId: String? = null) {
    companion object {
        @JvmStatic
        fun isCollectionEnabled(handler: FlutterErrorHandler, app: FirebaseApp): Boolean =
            CrashlyticsSingleton.getInstance().collectionEnabled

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
