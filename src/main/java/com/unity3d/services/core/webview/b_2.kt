/*
 * Routes callbacks from many unrelated interfaces to one wrapped target: the constructor stores
 * the target c and a selector b, and each override casts c to the type it expects and forwards to
 * it. Where one interface method serves several targets (insets, method calls, success and time
 * clamping), b picks the branch, so c's runtime type must match the cast in that branch or a
 * ClassCastException follows. No state is kept besides c and b. The methods d, e, f and h override
 * nothing and are called directly by code that knows c's type. d is the longest path: it
 * gzip-encodes a JSON batch, posts it and turns the HTTP response into a SendResult.
 */
package com.unity3d.services.core.webview

import activityresult.ResultCallback
import android.util.Log
import android.view.View
import backend.SendResult
import banner.PaywallHost
import channels.MessageReply
import channels.MethodCall
import channels.MethodResult
import channels.PaywallContext
import com.applovin.shadow.okhttp3.Call
import com.applovin.shadow.okhttp3.EventListener
import com.applovin.shadow.okhttp3.internal.Util
import com.chartboost.sdk.impl.hi_2
import com.chartboost.sdk.impl.l_2
import com.chartboost.sdk.impl.m7_2
import com.chartboost.sdk.impl.q7_2
import com.chartboost.sdk.impl.ql
import com.chartboost.sdk.impl.s1_2
import com.chartboost.sdk.impl.u2_2
import com.chartboost.sdk.view.FullscreenAdActivity
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivity
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResult
import com.unity3d.mediation.banner.LevelPlayBannerAdView
import container.PayloadTrackReader
import cues.CueEncoder
import download.DownloadTask
import encoders.EncodingException
import events.EventConsumer
import events.EventReader
import extractors.EventTrackReader
import frames.FrameIndex
import functions.BinaryFunction
import insets.WindowInsetsHolder
import insets.WindowInsetsListener
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import jsonencoding.IndicationDefaults
import jsonencoding.JsonEncoderContext
import app.pricing.PriceFormatter
import logging.TransportLog
import media.LogTag
import media.ParsableBytes
import media.ValueConsumer
import model.BatchRequest
import model.LogResponse
import nativead.NativeAdHost
import org.json.JSONException
import org.json.JSONObject
import app.tasks2.ConfigSource
import parsing.ParsableBuffer
import payload.PayloadConsumer
import payload.PayloadReader
import position.PositionMapper
import purchaselog.PurchasesLogger
import purchases.ClearCallback
import replies.ErrorReporter
import snapshots.GlobalSnapshots
import subtitle.CueSample
import subtitle.SubtitleWriter
import subtitle.TimedCues
import support.ScaleSource
import support.SendRequest
import app.dispatch4.SwitchFunction
import timing.TimeMapper
import transport.BackendFactory

// Shared callback object; [b] selects which branch runs where one method serves several targets.
class b_2(@JvmField val c: Any, @JvmField val b: Int) :
    WindowInsetsListener,
    com.mbridge.msdk.config.component.info.provider.listener.ConfigInfoListener,
    PayloadConsumer,
    EventConsumer,
    PaywallContext,
    EventListener.Factory,
    q7_2,
    OnSuccessListener<Any?>,
    ResultCallback<Any?>,
    OnFailureListener,
    MessageReply<Any?>,
    ql.b_2,
    TimeMapper,
    ValueConsumer<Any?>,
    PositionMapper {
    /**
     * A b of 0 forwards to the WebView handler; every other b value is taken as the fullscreen
     * activity case, so c must be that activity.
     */
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsHolder): WindowInsetsHolder {
        return if (b == 0) WebView.a(c as WebView, view, windowInsets)
        else FullscreenAdActivity.a(c as FullscreenAdActivity, view, windowInsets)
    }

    override fun a_6(): m7_2 {
        return s1_2.a(c as hi_2)
    }

    /**
     * Every cue batch is encoded and appended to writer.samples, even when it is then not written
     * out.
     */
    override fun accept(o: Any?) {
        val writer = c as SubtitleWriter
        val timedCues = o as TimedCues
        val startTimeUs = timedCues.startTimeUs
        val cues = timedCues.cues
        val encoded = CueEncoder.encode(timedCues.durationUs, cues)
        val sample = CueSample(startTimeUs, encoded)
        writer.samples.add(sample)
        val seekTimeUs = writer.seekTimeUs
        // The seek check applies only when seekTimeUs differs from the sentinel
        // -9223372036854775807; with a seek time of 5_000_000, a batch ending at 4_000_000 stays
        // in samples but is not written, while one ending at 6_000_000 is.
        if (seekTimeUs != -9223372036854775807L && timedCues.endTimeUs < seekTimeUs) {
            return
        }
        writer.writeSample(sample)
    }

    override fun dispatchEvent(timestamp: Long, event: ParsableBuffer) {
        EventReader.consume(timestamp, event, (c as EventTrackReader).outputs)
    }

    override fun dispatchPayload(timestamp: Long, payload: ParsableBytes) {
        PayloadReader.consume(timestamp, payload, (c as PayloadTrackReader).outputs)
    }

    /**
     * Builds a listener for each call from the wrapped listener c and that call.
     */
    override fun create(call: Call): EventListener {
        return Util.a(c as EventListener, call)
    }

    /**
     * Posts one gzip-compressed JSON batch and reports the outcome as a SendResult of status code,
     * optional redirect URL and next-request delay; connection and encoding failures become
     * synthetic 500 and 400 results instead of exceptions, but an IOException while reading the
     * response still propagates.
     */
    @Throws(IOException::class)
    fun d(request: SendRequest): SendResult {
        val backend = c as BackendFactory
        val url = request.url as URL
        val tag = TransportLog.tag("CctTransportBackend")
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }

        val httpURLConnection: HttpURLConnection = url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend.
        httpURLConnection.connectTimeout = 30000
        httpURLConnection.readTimeout = backend.readTimeout
        httpURLConnection.setDoOutput(true)
        // Redirects are not followed automatically, so 301, 302 and 307 reach the redirect check
        // below and are handed back to the caller.
        httpURLConnection.setInstanceFollowRedirects(false)
        httpURLConnection.setRequestMethod("POST")
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        // The body is written through a GZIPOutputStream, so this header must stay in step with
        // that encoding.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
        httpURLConnection.setRequestProperty("Content-Type", "application/json")
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
        // The API key header is sent only when the request carries a non-null key.
        val apiKey = request.apiKey as String?
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }

        try {
            // The nested use blocks close the GZIP stream before the connection stream, so the
            // gzip trailer is written before the request body ends.
            httpURLConnection.outputStream.use { outputStream: OutputStream ->
                GZIPOutputStream(outputStream).use { gZIPOutputStream: GZIPOutputStream ->
                    val dataEncoder = backend.dataEncoder
                    val body = request.payload as BatchRequest
                    val writer = BufferedWriter(OutputStreamWriter(gZIPOutputStream))
                    val settings = dataEncoder.config as IndicationDefaults
                    val context = JsonEncoderContext(
                        writer,
                        settings.objectEncoders,
                        settings.valueEncoders,
                        settings.fallbackEncoder,
                        settings.ignoreNullValues,
                    )
                    context.encode(body)
                    // The encoder context is closed and its JSON writer flushed inside the GZIP
                    // block, so all JSON reaches the compressor before it finishes.
                    context.close()
                    context.jsonWriter.flush()
                }
            }
        } catch (e: ConnectException) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return SendResult(500, null, 0L)
        } catch (e: UnknownHostException) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return SendResult(500, null, 0L)
        } catch (e: EncodingException) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return SendResult(400, null, 0L)
        } catch (e: IOException) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return SendResult(400, null, 0L)
        }

        // Reading responseCode completes the request and blocks until the status line arrives.
        val responseCode: Int = httpURLConnection.responseCode
        val statusTag = TransportLog.tag("CctTransportBackend")
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }

        TransportLog.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"))
        TransportLog.debug(
            "CctTransportBackend",
            "Content-Encoding: %s",
            httpURLConnection.getHeaderField("Content-Encoding"),
        )

        // For 301, 302 and 307 the Location header becomes the URL in the result, and the body is
        // not read.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val headerField = httpURLConnection.getHeaderField("Location")
            return SendResult(responseCode, URL(headerField), 0L)
        }
        // Any other status than 200 returns with no URL and a zero delay, again without reading
        // the body.
        if (responseCode != 200) {
            return SendResult(responseCode, null, 0L)
        }

        // The body is wrapped in a GZIPInputStream only when the response says gzip; the JSON is
        // parsed to take nextRequestMillis as the third value of the result.
        return httpURLConnection.inputStream.use { inputStream: InputStream ->
            var responseStream: InputStream = inputStream
            if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding")) {
                responseStream = GZIPInputStream(inputStream)
            }
            responseStream.use { stream: InputStream ->
                SendResult(
                    responseCode,
                    null,
                    LogResponse.fromReader(BufferedReader(InputStreamReader(stream))).nextRequestMillis,
                )
            }
        }
    }

    /**
     * Registers c as an observer under the shared lock; the plus operator builds a new list and
     * swaps the reference, so code already iterating the old list is not affected.
     */
    fun e() {
        val observer = c as BinaryFunction
        synchronized(GlobalSnapshots.lock) {
            GlobalSnapshots.observers = (GlobalSnapshots.observers as Iterable<BinaryFunction>) + observer
        }
    }

    /**
     * Updates download progress on c's state; it does nothing when the state is null.
     */
    fun f(total: Long, current: Long) {
        val state = (c as DownloadTask).state
        if (state != null) {
            // The percentage is computed only for a known, non-zero total: 50 of 200 bytes gives
            // 25f, and a total of -1 or 0 gives -1f.
            val percent = if (total != -1L && total != 0L) current * 100f / total.toFloat() else -1f
            val progress = state.progress
            progress.bytesDownloaded = current
            progress.percent = percent
            // A message is posted only when the total changes; the 64-bit total is split into high
            // and low ints, so 5_000_000_000 is sent as 1 and 705032704.
            if (total != state.totalBytes) {
                state.totalBytes = total
                val handler = state.handler
                handler?.obtainMessage(10, (total shr 32).toInt(), total.toInt(), state)?.sendToTarget()
            }
        }
    }

    /**
     * c is another b_2 whose own c is the PriceFormatter to notify. handled stays false when the
     * reply is null, lacks the key or fails to parse, so the formatter is always told.
     */
    override fun handleKeyResult(o: Any?) {
        val outer = c as b_2
        var handled = false
        if (o != null) {
            try {
                handled = (o as JSONObject).getBoolean("handled")
            } catch (e: JSONException) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: $e")
            }
        }
        (outer.c as PriceFormatter).onKeyEventHandled(handled)
    }

    /**
     * Scales the input by the current scale of c, so a scale of 2.0 turns 10f into 20f.
     */
    fun h(f: Float): Float {
        val source = c as ScaleSource
        return source.scale.current() * f
    }

    override fun onActivityResult(o: Any?) {
        val activity = c as PaywallActivity
        val result = o as PaywallResult
        PaywallActivity.h
        // -1 is Activity.RESULT_OK; the paywall result is packed into the returned intent before
        // the activity closes.
        activity.setResult(-1, PaywallActivity.E(result))
        activity.finish()
    }

    /**
     * The failure is only logged, and the callback still runs, so the caller goes on as if the
     * clear had finished.
     */
    override fun onFailure(e: Exception) {
        val callback = c as ClearCallback
        PurchasesLogger.Companion.e("[Purchases] - ERROR", "Tried to clear Block store cached UserID but failed: ${e.message}", e)
        callback.invoke()
    }

    /**
     * A b of 12 handles banner calls on a PaywallHost; every other b handles native ad calls on a
     * NativeAdHost.
     */
    override fun onMethodCall(call: MethodCall, result: MethodResult) {
        if (b == 12) {
            val host = c as PaywallHost
            val bannerView = host.bannerView as LevelPlayBannerAdView?

            val method = call.method
            if (method != null) {
                when (method) {
                    "loadAd" -> {
                        // Each banner action is skipped when no banner view exists, yet still
                        // reports success to the caller.
                        bannerView?.let { adView ->
                            adView.loadAd()
                        }
                        (result as ErrorReporter).success(null)
                        return
                    }
                    "getAdId" -> {
                        // Without a banner view the ad id is reported as an empty string.
                        val adId = bannerView?.let { adView ->
                            adView.adId
                        } ?: ""
                        (result as ErrorReporter).success(adId)
                        return
                    }
                    "destroyBanner" -> {
                        bannerView?.let { adView -> adView.destroy() }
                        (result as ErrorReporter).success(null)
                        return
                    }
                    "resumeAutoRefresh" -> {
                        bannerView?.let { adView ->
                            adView.resumeAutoRefresh()
                        }
                        (result as ErrorReporter).success(null)
                        return
                    }
                    "pauseAutoRefresh" -> {
                        bannerView?.let { adView ->
                            adView.pauseAutoRefresh()
                        }
                        (result as ErrorReporter).success(null)
                        return
                    }
                }
            }
            (result as ErrorReporter).error("ERROR", "Method ${call.method} unknown", null)
        } else {
            val host = c as NativeAdHost
            val method = call.method
            // The native ad is built once and reused by later loadAd calls; the host acts as its
            // listener.
            if (method == "loadAd") {
                if (host.nativeAd == null) {
                    host.nativeAd = LevelPlayNativeAd.Builder()
                        .withPlacementName(host.placementName)
                        .withListener(host)
                        .build()
                }
                host.nativeAd?.loadAd()
                (result as ErrorReporter).success(null)
            } else if (method == "destroyAd") {
                // Clearing the field after destroyAd makes the next loadAd build a fresh ad.
                host.nativeAd?.destroyAd()
                host.nativeAd = null
                (result as ErrorReporter).success(null)
            } else {
                val s = call.method
                (result as ErrorReporter).error("ERROR", "Method $s unknown", null)
            }
        }
    }

    /**
     * A b of 16 passes the value to u2_2.a with c as a SwitchFunction; every other b invokes c
     * directly with it.
     */
    override fun onSuccess(o: Any?) {
        if (b == 16) {
            u2_2.a(c as SwitchFunction, o)
        } else {
            val function = c as androidx.fragment.app.p_2
            function.invoke(o)
        }
    }

    override fun a() {
        FullscreenAdActivity.a(c as l_2)
    }

    override fun a(map: Map<*, *>) {
        com.mbridge.msdk.config.component.info.provider.ConfigInfoProvider.a(
            c as com.mbridge.msdk.config.component.info.provider.ConfigInfoProvider,
            map,
        )
    }

    /**
     * Turns microseconds into a frame index and bounds it to 0 and totalFrames - 1; at a sample
     * rate of 44100, 1_500_000 us gives 66150. Both branches compute the same way, and b only
     * chooses which constrain helper runs.
     */
    override fun clampTime(timeUs: Long): Long {
        if (b == 3) {
            val index = c as FrameIndex
            return LogTag.constrain((timeUs * index.sampleRate) / 1000000, 0L, index.totalFrames - 1)
        }
        val index = c as FrameIndex
        return ConfigSource.constrain((timeUs * index.sampleRate) / 1000000, 0L, index.totalFrames - 1)
    }
}
