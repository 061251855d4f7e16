/*
 * A task posted to the main thread; kind 4 sends the reason of a hybrid host error back over the
 * crash handler's channel.
 */
package app.common

import app.crashreport.FlutterErrorHandler

class PostTask(val kind: Int, val target: Any?, val value: Any?) : Runnable {
    override fun run() {
        (target as FlutterErrorHandler).channel?.send(mapOf("reason" to value)) {}
    }
}
