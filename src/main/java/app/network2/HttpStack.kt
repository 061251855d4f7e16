/*
 * Sends HTTP requests over `HttpURLConnection` and holds the helpers that path needs.
 * `performRequest` merges headers, configures the connection, then calls `applyMethod`, which maps
 * a numeric method code to a verb and writes any body through `writeBody`. The status code then
 * decides whether a response stream that still owns the connection goes back to the caller, or
 * whether the connection is disconnected. The class also offers exact-type value readers, a lazily
 * built shared metrics database, WebView wrapping, gzip compression, cancellation of a stored job
 * and a factory for toggle tasks. Its track-collection methods throw, and its reward callbacks do
 * nothing.
 */
package app.network2

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout

import app.core.NativeAdHelper
import app.logging.LogRecorder
import app.metadata.ValueReader
import app.scheduler.ScheduledTask
import app.scheduler.ScheduledTaskFactory
import app.scheduler.ScheduledToggle
import app.schedulerimpl.ScheduledToggleTask

import com.explorestack.protobuf.c2_2
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.moloco.sdk.acm.db.MetricsDb
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity

import database.DatabaseFactory

import extractor.StreamIndex
import extractor.TrackCollector
import extractor.TrackConsumer

import http.AuthFailureException
import http.HttpHeader
import http.HttpRequest

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import java.util.HashMap
import java.util.zip.GZIPOutputStream

import toggle.ToggleCallback

class HttpStack(val classId: Int) : ValueReader, c2_2, LogRecorder, ScheduledTaskFactory, OnUserEarnedRewardListener, TrackCollector {

    /**
     * Ignores the helper it is given and fixes `classId` to 15.
     */
    constructor(manager: NativeAdHelper) : this(15)

    override fun getUserAgent(): String? {
        return null
    }

    /**
     * Builds a task from the toggle's fields. The context, key and callback are cast to their
     * expected types, so a value of another type fails at the cast.
     */
    override fun newConnection(conn: ScheduledToggle): ScheduledTask {
        return ScheduledToggleTask(
            conn.context as Context,
            conn.key as String,
            conn.callback as ToggleCallback,
            conn.defaultState,
            conn.options
        )
    }

    /**
     * Track collection is unsupported; this method, `setStreamIndex` and `track` always throw
     * `UnsupportedOperationException`.
     */
    override fun endTracks() {
        throw UnsupportedOperationException()
    }

    override fun setStreamIndex(streamIndex: StreamIndex) {
        throw UnsupportedOperationException()
    }

    override fun track(id: Int, track2Value: Int): TrackConsumer {
        throw UnsupportedOperationException()
    }

    private fun handleRewardGranted(reward: RewardItem) {
    }

    private fun handleRewardRejected(rewardItem: RewardItem) {
    }

    override fun onUserEarnedReward(reward: RewardItem) {
        val currentClassId = this.classId
    }

    override fun flush() {
    }

    override fun onRecord(id: Long, level: String) {
    }

    companion object {
        @JvmStatic
        fun attachToLayout(context: Context, webView: WebView): FrameLayout {
            val parent = webView.getParent()
            if (parent is android.view.ViewGroup) {
                parent.removeView(webView)
            }
            webView.setBackgroundColor(0)
            webView.setVisibility(0)
            val all_layout = FrameLayout(context)
            all_layout.addView(
                webView,
                ViewGroup.LayoutParams(
                    -1,
                    -1
                )
            )
            return all_layout
        }

        @JvmStatic
        fun gzip(data: ByteArray): ByteArray {
            return ByteArrayOutputStream().use { baos ->
                GZIPOutputStream(baos).use { gos ->
                    gos.write(data)
                }
                baos.toByteArray()
            }
        }

        @JvmStatic
        fun cancelActiveJob() {
            val job = VastActivity.o
            if (job != null && job.isActive) {
                VastActivity.o?.cancel(null)
                VastActivity.o = null
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeBody(connection: HttpURLConnection, request: HttpRequest, payload: ByteArray) {
            connection.doOutput = true
            val headers = connection.requestProperties
            if (!headers.containsKey("Content-Type")) {
                connection.setRequestProperty("Content-Type", request.bodyContentType)
            }
            val outputStream = DataOutputStream(connection.outputStream)
            outputStream.write(payload)
            outputStream.close()
        }

        @JvmStatic
        fun toHeaderList(mappedHeaders: Map<String?, List<String>>): ArrayList<HttpHeader> {
            val finalHeaders = ArrayList<HttpHeader>(mappedHeaders.size)
            val entrySet = mappedHeaders.entries
            for (entry in entrySet) {
                val name = entry.key
                if (name != null) {
                    val headerValues = entry.value
                    val iterator = headerValues.iterator()
                    while (iterator.hasNext()) {
                        val value = iterator.next()
                        finalHeaders.add(HttpHeader(name, value))
                    }
                }
            }
            return finalHeaders
        }

        @JvmStatic
        @Throws(IOException::class, AuthFailureException::class)
        fun applyMethod(connection: HttpURLConnection, request: HttpRequest) {
            when (request.method) {
                -1 -> {
                    val postBody = request.postBody
                    if (postBody != null) {
                        connection.requestMethod = "POST"
                        writeBody(connection, request, postBody)
                    }
                }
                0 -> connection.requestMethod = "GET"
                1 -> {
                    connection.requestMethod = "POST"
                    val body = request.body
                    if (body != null) {
                        writeBody(connection, request, body)
                    }
                }
                2 -> {
                    connection.requestMethod = "PUT"
                    val body = request.body
                    if (body != null) {
                        writeBody(connection, request, body)
                    }
                }
                3 -> connection.requestMethod = "DELETE"
                4 -> connection.requestMethod = "HEAD"
                5 -> connection.requestMethod = "OPTIONS"
                6 -> connection.requestMethod = "TRACE"
                7 -> {
                    connection.requestMethod = "PATCH"
                    val body = request.body
                    if (body != null) {
                        writeBody(connection, request, body)
                    }
                }
                else -> throw IllegalStateException("Unknown method type.")
            }
        }
    }

    /**
     * Returns the value only when it is already exactly that boxed type, with no conversion. For
     * example, a `Long` 5 gives null here, and an `Int` 5 gives null from `asDouble`.
     */
    override fun asInteger(value: Any?): Int? {
        if (value is Int) {
            return value
        }
        return null
    }

    fun asDouble(value: Any?): Double? {
        if (value is Double) {
            return value
        }
        return null
    }

    fun asFloat(value: Any?): Float? {
        if (value is Float) {
            return value
        }
        return null
    }

    fun asString(value: Any?): String? {
        if (value is String) {
            return value
        }
        return null
    }

    /**
     * Same double-checked creation as the crash-report database. A failure while building is
     * rethrown as `IllegalStateException` with the original cause, and nothing is cached, so the
     * next call tries again.
     */
    fun getMetricsDb(context: Context): MetricsDb {
        val instance = MetricsDb.n
        if (instance != null) return instance
        return synchronized(MetricsDb::class.java) {
            val instance2 = MetricsDb.n
            if (instance2 == null) {
                val instance3 = try {
                    val appContext = context.applicationContext
                    DatabaseFactory.databaseBuilder(appContext, MetricsDb::class.java, "metrics-db").build() as MetricsDb
                } catch (e: Exception) {
                    throw IllegalStateException("Database creation failed", e)
                }
                MetricsDb.n = instance3
                instance3
            } else {
                instance2
            }
        }
    }

    @Throws(IOException::class, AuthFailureException::class)
    fun performRequest(request: HttpRequest, additionalHeaders: Map<String, String>): com.android.volley.toolbox.a_2 {
        val rawUrl = request.url
        val headerMap = HashMap<String, String>()
        headerMap.putAll(additionalHeaders)
        // Request headers are added after the additional ones, so when both contain the same key,
        // the request's value wins.
        headerMap.putAll(request.headers)
        
        val target = URL(rawUrl)
        val httpConnection = target.openConnection() as HttpURLConnection
        // Redirect handling for this connection follows the process-wide `HttpURLConnection`
        // default.
        httpConnection.setInstanceFollowRedirects(HttpURLConnection.getFollowRedirects())
        
        // The same timeout in milliseconds bounds both connecting and each read.
        val timeout = request.timeoutMs
        httpConnection.connectTimeout = timeout
        httpConnection.readTimeout = timeout
        httpConnection.useCaches = false
        httpConnection.setDoInput(true)
        
        "https".equals(target.protocol)
        
        // Set once the response stream takes over the connection, so it is not disconnected here
        var failedExposedResource = false
        try {
            val headerKeys = headerMap.keys.iterator()
            while (headerKeys.hasNext()) {
                val key = headerKeys.next()
                val value = headerMap[key]
                httpConnection.setRequestProperty(key, value)
            }
            
            applyMethod(httpConnection, request)
            
            // `HttpURLConnection` reports -1 when the response is not valid HTTP, and that case is
            // turned into an `IOException`.
            val statusCode = httpConnection.responseCode
            if (statusCode == -1) {
                throw IOException("Could not retrieve response code from HttpUrlConnection.")
            }
            
            // A body is expected unless the method is HEAD (code 4), the status is 1xx, or the
            // status is 204 or 304. For example, a GET with status 200 returns a stream with the
            // reported content length, while a 204 returns no stream and a length of -1.
            if (request.method != 4 && (100 > statusCode || statusCode >= 200) && statusCode != 204 && statusCode != 304) {
                failedExposedResource = true
                val mappedHeaders = toHeaderList(httpConnection.headerFields)
                val contentLength = httpConnection.contentLength
                val responseStream = com.android.volley.toolbox.b_2(httpConnection, 0)
                return com.android.volley.toolbox.a_2(statusCode, mappedHeaders, contentLength, responseStream)
            } else {
                val mappedHeaders = toHeaderList(httpConnection.headerFields)
                return com.android.volley.toolbox.a_2(statusCode, mappedHeaders, -1, null)
            }
        } finally {
            // When no stream was handed out, the connection is closed here on every exit,
            // including when an exception is thrown.
            if (!failedExposedResource) {
                httpConnection.disconnect()
            }
        }
    }
}
