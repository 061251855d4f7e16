package app.dispatch2

import app.actions.ActionLambda
import app.actions.SwitchLambda2

import adcore.AdMeasurer
import adcore.LoadCallback
import adcore.SignalEncoder

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.HttpAuthHandler
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.lifecycle.r_2

import billing.BillingFeature
import billing.Package

import bytes.StringBytes

import callbacks.BannerLoadCallback
import callbacks.FullscreenLoadCallback

import channels.ChannelMessenger

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.applovin.impl.c3_2
import com.applovin.impl.f1_2
import com.applovin.impl.g3_2
import com.applovin.impl.l6_2
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.r2_2
import com.applovin.impl.sdk.EventServiceImpl
import com.applovin.mediation.MaxAdFormat
import com.applovin.sdk.AppLovinAd
import com.chartboost.sdk.callbacks.StartCallback
import com.chartboost.sdk.events.ChartboostError
import com.chartboost.sdk.impl.x3_2
import com.google.common.util.concurrent.ListenableFuture
import com.ironsource.AdUnitRequestLoader
import com.ironsource.InitSettings
import com.ironsource.MediationInitState
import com.ironsource.tb_2
import com.ironsource.AdUnitLoadRequest
import com.ironsource.LoadStartedListener
import com.moloco.sdk.internal.E_2
import com.moloco.sdk.internal.error.crash.d_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.V_2
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivity
import com.unity3d.mediation.LevelPlayInitListener
import com.unity3d.mediation.LevelPlayInitRequest
import com.vungle.ads.internal.ui.x_2

import common.ExceptionLogMessage
import common.LogSeverity
import common.StoreProductType

import edge.BarStyle
import edge.EdgeToEdgeHelper

import encoding.ByteFormat

import errors.AdLoadError

import fullscreen.FullscreenAdState

import futures.ListenableTask
import futures.RunState
import futures.SettableTaskFuture
import futures.TaskRunState

import io.bidmachine.protobuf.InitRequest
import io.bidmachine.protobuf.sdk.MaskedSignals
import io.bidmachine.t0_2
import io.bidmachine.v_2
import io.bidmachine.z0_2

import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicBoolean

import messages.BillingLogMessage

import messaging.MessageTransport

import mraid.MraidConfig
import mraid.MraidFullscreenAd
import mraid.MraidView

import mraidads.BannerAdHolder
import mraidads.MraidAdSettings

import mraidlisteners.BannerViewListener

import app.parcel.FetchContext

import purchases.BillingService
import purchases.LogCategory
import purchases.LogLevelConfig
import purchases.PurchasesLogger

import reporting.ErrorReporter

import results.ResultCallback

import app.util2.MapUtils
import util.SetUtils

import app.viewability.ViewabilityListener

import webview.bridge.DefaultCallback
import webview.bridge.InstanceManager
import webview.bridge.ResultHandler
import webview.WebViewClientImpl

/**
 * Runs one of several deferred actions, selected by [type], on up to five captured arguments.
 */
class DispatchTask(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val fifth: Any?, val type: Int) :
    Runnable {

    /**
     * Chooses a branch by type, then casts the five captured fields to the types that branch
     * expects. The same position means something different in each branch, so a DispatchTask built
     * with the wrong argument order fails with ClassCastException only when it runs, not when it
     * is created.
     */
    override fun run() {
        when (type) {
            // Type 0 groups purchasable packages by product id and fetches any product ids that
            // are still missing; see custom_guy.
            0 -> custom_guy()
            1 -> {
                // Type 1 links an input task to a settable result future. If the input has
                // finished, the result follows actualFuture. If not, and the scheduled future was
                // cancelled, the input is cancelled instead. If neither holds, nothing happens on
                // this run.
                val inputFuture = first as ListenableTask<*>
                val dh = second as SettableTaskFuture<Any?>
                val actualFuture = third as ListenableFuture<Any?>
                val scheduledFuture = fourth as ListenableFuture<*>
                val cancellationCause = fifth as TaskRunState
                // The done check comes first, so a finished input keeps its outcome even when the
                // scheduled future was also cancelled.
                if (inputFuture.isDone) {
                    dh.setFuture(actualFuture)
                } else if (scheduledFuture.isCancelled) {
                    // The compare-and-set only succeeds while the state is still NOT_RUN, so the
                    // input is cancelled once, and only if it never started. cancel(false) does
                    // not interrupt a running thread.
                    if (cancellationCause.compareAndSet(RunState.NOT_RUN, RunState.CANCELLED)) {
                        inputFuture.cancel(false)
                    }
                }
            }

            2 -> {
                // Type 2 passes its five arguments, in the same order, to x_2.a without checking
                // them.
                val scope = first as com.vungle.ads.internal.ui.view.n
                val errorMessage = second as String
                val default = third as x_2
                val webView = fourth as WebView
                val request = fifth as Uri
                x_2.a(scope, errorMessage, default, webView, request)
            }

            3 -> {
                // Type 3 forwards a login request received by a native WebViewClient over a
                // message channel named after the callback. Account is the only argument that may
                // be null.
                val webViewClient = first as WebViewClientImpl
                val webView = second as WebView
                val realm = third as String
                val account = fourth as String?
                val args = fifth as String
                val api = webViewClient.api
                val reply = DefaultCallback(0)
                val registrar = api.registrar
                // If the client is not registered with the instance manager, nothing is sent. The
                // "missing-instance-error" code and its message go to a_2.v, and reply is never
                // used.
                if (!(registrar.instanceManager as InstanceManager).containsInstance(webViewClient)) {
                    android.support.v4.media.session.a_2.v(
                        "missing-instance-error",
                        "Callback to `WebViewClient.onReceivedLoginRequest` failed because native instance was not in the instance manager.",
                        ""
                    )
                } else {
                    val messenger = registrar.binaryMessenger as MessageTransport
                    val codec = registrar.getCodec()
                    // The payload is the list that V_2.f0 builds from the client, the web view and
                    // the three strings, in that order. The reply comes back through ResultHandler
                    // with tag 19.
                    ChannelMessenger(
                        messenger,
                        "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedLoginRequest",
                        codec, null, 27
                    ).send(V_2.f0(arrayOf(webViewClient, webView, realm, account, args)), ResultHandler(reply, 19))
                }
            }

            4 -> {
                // Type 4 follows the same steps as type 3 for HTTP auth requests. Its payload
                // carries the HttpAuthHandler, host and realm, and its ResultHandler tag is 26
                // instead of 19.
                val webViewClient = first as WebViewClientImpl
                val webView = second as WebView
                val handler = third as HttpAuthHandler
                val host = fourth as String
                val realm = fifth as String
                val api = webViewClient.api
                val reply = DefaultCallback(0)
                val registrar = api.registrar
                // When the instance is missing, the handler is never passed on, and the request
                // gets no answer from this path.
                if (!(registrar.instanceManager as InstanceManager).containsInstance(webViewClient)) {
                    android.support.v4.media.session.a_2.v(
                        "missing-instance-error",
                        "Callback to `WebViewClient.onReceivedHttpAuthRequest` failed because native instance was not in the instance manager.",
                        ""
                    )
                } else {
                    val messenger = registrar.binaryMessenger as MessageTransport
                    val codec = registrar.getCodec()
                    ChannelMessenger(
                        messenger,
                        "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedHttpAuthRequest",
                        codec, null, 27
                    ).send(V_2.f0(arrayOf(webViewClient, webView, handler, host, realm)), ResultHandler(reply, 26))
                }
            }
            5 -> {
                // Type 5 passes its arguments straight to f1_2.a.
                val task = first as f1_2
                val layout = second as View
                val frame = third as FrameLayout
                val observer = fourth as ViewTreeObserver
                val adView = fifth as ViewabilityListener
                f1_2.a(task, layout, frame, observer, adView)
            }
            6 -> {
                // Types 6 to 11 are also plain pass-throughs. Each casts its fields in the
                // callee's parameter order and calls the static method at once.
                l6_2.e(first as l6_2, second as String, third as c3_2, fourth as Activity, fifth as MaxAdFormat)
            }
            7 -> {
                MediationServiceImpl.c(first as MediationServiceImpl, second as g3_2, third as Map<String, Any>, fourth as Map<String, Any>, fifth as Activity)
            }
            8 -> {
                r2_2.f(first as r2_2, second as r_2, third as AppLovinAd, fourth as ViewGroup, fifth as Activity)
            }
            9 -> {
                EventServiceImpl.b(first as EventServiceImpl, second as String, third as Map<String, String>, fourth as Map<String, Any>, fifth as Map<String, Any>)
            }

            10 -> {
                AdUnitRequestLoader.g(first as AdUnitRequestLoader, second as AdUnitLoadRequest, third as Context, fourth as LoadStartedListener, fifth as Context)
            }

            11 -> {
                tb_2.a.c(first as MediationInitState, second as LevelPlayInitRequest, third as Context, fourth as InitSettings, fifth as LevelPlayInitListener)
            }

            12 -> {
                // Type 12 sets up edge-to-edge bars on the paywall activity's window. Each bar
                // style gets its own dark-mode flag.
                val host = first as EdgeToEdgeHelper
                val nativeButtonStyle = second as BarStyle
                val secondaryButton = third as BarStyle
                val activity = fourth as PaywallActivity
                val paywallView = fifth as View
                // Both flags come from calling each style's detectDarkMode with the paywall view's
                // resources, read at run time. The result is cast to Boolean, so a detector that
                // returns anything else throws here.
                host.setUp(
                    nativeButtonStyle,
                    secondaryButton,
                    activity.window,
                    paywallView,
                    nativeButtonStyle.detectDarkMode.invoke(paywallView.resources) as Boolean,
                    secondaryButton.detectDarkMode.invoke(paywallView.resources) as Boolean,
                )
            }

            13 -> {
                // Type 13 builds an MRAID banner from the ad settings and starts loading the
                // creative markup into it.
                val adFactory = first as MraidAdSettings
                val callback = second as BannerLoadCallback
                val adHolder = third as BannerAdHolder
                val activity = fourth as Context
                val creativeAdm = fifth as String

                // Any Throwable raised while building or starting the load is reported and then
                // turned into onLoadFailed. A synchronous failure therefore reaches the caller as
                // a load error rather than escaping run().
                try {
                    // placement kind: 1 for banners, 2 for fullscreen ads
                    val params = MraidConfig(1)
                    params.baseUrl = adFactory.baseUrl
                    params.closeDelay = adFactory.closeDelay
                    // A new BannerViewListener holds the callback, so view events for this banner
                    // reach the caller through it.
                    val bannerListener = BannerViewListener()
                    bannerListener.callback = callback
                    params.listener = bannerListener
                    params.measurer = adHolder.measurer
                    params.observer = adFactory.createObserver(callback)
                    val mraidView = MraidView(activity, params)
                    // The holder gets the view before load starts, so any callback fired during
                    // load already finds adHolder.mraidView set.
                    adHolder.mraidView = mraidView
                    mraidView.load(creativeAdm)
                } catch (throwable: Throwable) {
                    ErrorReporter.report(throwable)
                    val error =
                        AdLoadError.create("Exception loading MRAID banner object", throwable)
                    (callback as LoadCallback).onLoadFailed(error)
                }
            }

            14 -> {
                // Type 14 is the fullscreen counterpart, with placement kind 2. It copies more
                // settings than the banner path, among them the skip delay, preload, styles,
                // product link, tag mode, safe-area and orientation flags, and it forces
                // fullscreen to true.
                val state = first as FullscreenAdState
                val adFactory = second as MraidAdSettings
                val context = third as Context
                val callback = fourth as FullscreenLoadCallback
                val creativeAdm = fifth as String

                try {
                    val fullscreenAd = MraidFullscreenAd()
                    val params = MraidConfig(2)
                    params.baseUrl = adFactory.baseUrl
                    params.closeDelay = adFactory.closeDelay
                    params.skipDelay = adFactory.skipDelay
                    params.preload = adFactory.preload
                    val measurer = state.measurer as AdMeasurer
                    // The crash handler is attached before the view exists. It combines the
                    // context, the caller's callback and the state's measurer.
                    fullscreenAd.crashHandler = d_2(context, callback, measurer)
                    params.closeStyle = adFactory.closeStyle
                    params.countdownStyle = adFactory.countdownStyle
                    params.progressStyle = adFactory.progressStyle
                    params.productLink = adFactory.productLink
                    params.tagMode = adFactory.tagMode
                    params.ignoresSafeArea = adFactory.ignoresSafeArea
                    params.lockOrientation = adFactory.lockOrientation
                    params.measurer = state.measurer as AdMeasurer
                    params.fullscreen = true
                    params.observer = adFactory.createObserver(callback)
                    // Unlike type 13, view events go to the fullscreen ad's own listener, not to a
                    // wrapper around the callback.
                    params.listener = fullscreenAd.listener
                    val mraidView = MraidView(context, params)
                    fullscreenAd.view = mraidView
                    // The state holds the ad, and the ad holds the view, before load begins, so
                    // load events can reach both.
                    state.ad = fullscreenAd
                    mraidView.load(creativeAdm)
                } catch (throwable: Throwable) {
                    ErrorReporter.report(throwable)
                    val error =
                        AdLoadError.create("Exception loading MRAID fullscreen object", throwable)
                    (callback as LoadCallback).onLoadFailed(error)
                }
            }

            15 -> {
                // Type 15 fills the advertising identifiers of an init request and of its masked
                // signals, using the given encoder.
                val bidMachine = first as z0_2
                val requestBuilder = second as InitRequest.Builder
                val signalsBuilder = third as MaskedSignals.Builder
                val encoder = fourth as SignalEncoder
                val session = fifth as t0_2
                v_2.b(bidMachine.a)
                // the request carries a zeroed advertising id; the real one only goes out encoded
                requestBuilder.setIfa("00000000-0000-0000-0000-000000000000")
                // The signals get the identifier returned by v_2.a, turned into bytes, encoded,
                // then formatted as text. v_2.b is called first with the same argument.
                signalsBuilder.setIfa(ByteFormat.toText(encoder.encode(StringBytes.toBytes(v_2.a(bidMachine.a)))))
                val vendorId = session.n.b as String?
                if (!TextUtils.isEmpty(vendorId)) {
                    signalsBuilder.setIfv(ByteFormat.toText(encoder.encode(StringBytes.toBytes(vendorId!!))))
                }
            }

            16 -> {
                // Type 16 finishes a billing connection attempt by reporting whether every
                // requested feature is supported. alreadyFinished makes sure the result is handled
                // only once.
                val alreadyFinished = first as AtomicBoolean
                val billingResult = second as BillingResult
                val callback = third as ResultCallback
                val billingClient = fourth as BillingClient
                val features = fifth as ArrayList<*>

                // getAndSet returns the old value. On the second and any later delivery, the
                // billing result is only logged as a Google error, and the callback is not called
                // again.
                if (alreadyFinished.getAndSet(true)) {
                    val category = LogCategory.GOOGLE_ERROR
                    val message = BillingLogMessage(category, billingResult, 7)
                    logWithCategory(category) { message.invoke() as String }
                } else {
                    try {
                        // Response code 0 is the Play Billing OK code. Any other setup code
                        // reports false and closes the connection.
                        if (billingResult.responseCode != 0) {
                            callback.onResult(false)
                            billingClient.endConnection()
                        } else {
                            // supported only when every requested feature is supported
                            val allSupported = features.all {
                                val featureSupported =
                                    billingClient.isFeatureSupported((it as BillingFeature).playBillingClientName)
                                featureSupported.responseCode == 0
                            }
                            // The connection is closed after every query has run and before the
                            // result is delivered.
                            billingClient.endConnection()
                            callback.onResult(allSupported)
                        }
                    } catch (e: IllegalArgumentException) {
                        // Only IllegalArgumentException is caught here. It is logged as a Google
                        // error and reported as false. Other exceptions leave run().
                        val category = LogCategory.GOOGLE_ERROR
                        val message = ExceptionLogMessage(category, e, 1)
                        logWithCategory(category) { message.invoke() as String }
                        callback.onResult(false)
                    }
                }
            }

            else -> {
                // Every type above 16, and every negative type, lands here. The fields are cast
                // for x3_2.a, and no check rejects an unexpected type.
                x3_2.a(first as x3_2, second as String, third as String, fourth as StartCallback, fifth as ChartboostError)
            }
        }
    }

    /**
     * Groups the packages by their product's id and finds which requested ids have no package yet.
     * Only those ids are fetched as in-app products. The fetch result goes to a SwitchLambda2 that
     * holds the context, the grouped map and the callback, and errors go to errorCallback. If
     * nothing is missing, the callback gets the map at once. Example: packages p1 and p2 for "a",
     * p3 for "b", and requested {a, b, c} give a→[p1, p2], b→[p3], and a query for {c} only.
     */
    fun custom_guy() {
        val app_list = first as List<Package>
        val product_ids = second as LinkedHashSet<String>
        val context = third as FetchContext
        val callback = fourth as ProductsCallback
        val errorCallback = fifth as ActionLambda

        val map: MutableMap<String, MutableList<Package>> = mutableMapOf()

        app_list.forEach {
            val productId = it.getProduct().productId
            // getOrPut creates the list the first time an id is seen, so packages that share an id
            // stay together in input order.
            map.getOrPut(productId, ::mutableListOf).add(it)
        }

        val data = MapUtils.toMutableMap(map)
        // This is the requested ids minus the grouped keys. Ids that have packages but were not
        // requested stay in data.
        val new_set = SetUtils.minus(product_ids, data.keys)

        if (new_set.isNotEmpty()) {
            (context.billing as BillingService).queryProductDetails(
                StoreProductType.INAPP,
                new_set,
                SwitchLambda2(5, context, data, callback),
                Preconditions2(errorCallback, 0),
            )
        } else callback.invoke(data)
    }

    // Error categories always log; the others only when the configured level allows it.
    private fun logWithCategory(category: LogCategory, message: () -> String) {
        // message is a lambda, so its text is built only when an entry is actually written. Each
        // non-error category is written only when LogLevelConfig.level compares at or below its
        // severity. The tag comes from E_2.p with that severity and the "[Purchases] - " prefix.
        when (category) {
            LogCategory.DEBUG, LogCategory.PURCHASE, LogCategory.RC_SUCCESS, LogCategory.USER -> {
                val severity = LogSeverity.DEBUG
                val logger = PurchasesLogger.handler
                if (LogLevelConfig.level <= severity) {
                    logger.debug(E_2.p(severity, StringBuilder("[Purchases] - ")), message())
                }
            }
            LogCategory.GOOGLE_WARNING, LogCategory.WARNING, LogCategory.AMAZON_WARNING, LogCategory.GALAXY_WARNING -> {
                val severity = LogSeverity.WARN
                val logger = PurchasesLogger.handler
                if (LogLevelConfig.level <= severity) {
                    logger.warn(E_2.p(severity, StringBuilder("[Purchases] - ")), message())
                }
            }
            LogCategory.INFO, LogCategory.RC_PURCHASE_SUCCESS -> {
                val severity = LogSeverity.INFO
                val logger = PurchasesLogger.handler
                if (LogLevelConfig.level <= severity) {
                    logger.info(E_2.p(severity, StringBuilder("[Purchases] - ")), message())
                }
            }
            // Error categories skip the level check and use a fixed tag with no throwable.
            // Categories not listed here write nothing.
            LogCategory.GOOGLE_ERROR, LogCategory.RC_ERROR, LogCategory.AMAZON_ERROR, LogCategory.GALAXY_ERROR ->
                PurchasesLogger.handler.error("[Purchases] - ERROR", message(), null)
            else -> {}
        }
    }
}
