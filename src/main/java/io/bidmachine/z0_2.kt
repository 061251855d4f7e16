/*
 * The SDK's hold on the application (a is its context). It sends the SDK's init request to the
 * init URL and reports the outcome through DelegatingListener, which schedules d again after a
 * failure. f holds fallback URLs that are tried at once before the delay h grows; j is the first
 * delay and k its cap.
 */
package io.bidmachine

import adapters.DelegatingListener
import android.content.Context
import errors.AdError
import io.bidmachine.protobuf.InitResponse
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentLinkedQueue

class z0_2(@JvmField val a: Context, private val url: String, @JvmField var g: InitRequestListener?) {
    @JvmField
    val c = EventTracker(1)

    @JvmField
    val d = Runnable { send() }

    @JvmField
    val f = ConcurrentLinkedQueue<String>()

    @JvmField
    var h = 0L

    @JvmField
    val i = StartupTracker(a)

    private val callback = DelegatingListener(InitRequestCallback(this), 0)

    fun send() {
        val target = f.poll() ?: url
        Thread {
            val outcome = try {
                val connection = URL(target).openConnection() as HttpURLConnection
                try {
                    connection.requestMethod = "POST"
                    connection.doOutput = true
                    connection.outputStream.use { it.write(ByteArray(0)) }
                    if (connection.responseCode == 200) {
                        InitResponse.parseFrom(connection.inputStream.use { it.readBytes() })
                    } else {
                        AdError(connection.responseCode, "Init request failed: HTTP ${connection.responseCode}")
                    }
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                AdError(0, "Init request failed: ${e.message}")
            }
            common.UiExecutor.handler.post {
                if (outcome is InitResponse) callback.onSuccess(outcome) else callback.onFailure(outcome)
            }
        }.start()
    }

    companion object {
        @JvmField
        var j = 1000L

        @JvmField
        var k = 60000L
    }
}
