/*
 * Packs one of about twenty-five deferred actions into a Runnable. Each constructor stores a kind
 * code and up to three untyped argument slots. When run() is called, it switches on the kind,
 * casts the slots back to the types that branch expects and makes one call, usually to a callback
 * or a static helper. The same slot holds a different type in each kind, so the caller must choose
 * a kind and fill the slots in the order its branch casts them, or run() throws on the cast. The
 * branches share no state beyond their arguments. The font loading, ad creation, billing shutdown
 * and tracking branches catch failures and send them to a callback, a reporter, a logger or a
 * task.
 */
package com.mbridge.msdk.config.manager

import app.media.AppFactory
import app.privacy.SessionIdHolder
import codec.Preconditions2
import coding.FloatCodec
import app.support.MiscUtils
import prefs.PrefsUtils
import prefs.PrefsFlags
import app.bridge2.ListenerBridge
import app.adapters.SwitchAdapter
import adapters.DelegatingListener
import purchases.PurchaseCallback
import app.platform.AppHelpers
import encoding.ByteHelpers
import fonts.FontConfigs
import emoji.Holder2
import emoji.FontLoader
import emoji.ExecutorCallback
import loading.AdLoader
import response.ResponseParams
import network.ResponseResolver
import events.EventBuffer
import tracking.Tracker
import channel.ChannelHandler
import messaging.BinaryMessenger
import web.WebTarget
import callbacks.ReadyCallback
import checks.Checks
import webfeatures.WebFeatures
import webfeatures.WebCompat
import tasks.TaskRunnable
import requests.RequestArgs
import client.RequestClient
import client.RequestListener
import sessions.AuthRequest
import auth.AuthCallback
import calls.CallSession
import common.ErrorMessage
import common.IntentMessage
import app.purchases2.LogLevel
import common.CallbackWrapper
import logging.LogIntent
import logging.LogHandlers
import logging.LogSettings
import io.bidmachine.AdPlacementConfig
import io.bidmachine.AdRequest
import io.bidmachine.BidMachine
import io.bidmachine.BidTokenCallback
import io.bidmachine.DeviceInfo
import io.bidmachine.protobuf.InitRequest
import io.bidmachine.protobuf.sdk.MaskedSignals
import io.bidmachine.t0_2
import io.bidmachine.v_2
import io.bidmachine.z0_2
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.webkit.ValueCallback
import android.webkit.WebSettings
import com.android.billingclient.api.BillingClient
import com.google.ads.mediation.mintegral.MintegralMediationAdapter
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.gms.internal.ads.B6_2
import com.google.android.gms.internal.ads.w5_2
import com.google.android.gms.internal.measurement.v0_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback
import com.pubmatic.sdk.webrendering.dsa.POBDsaHtmlContent
import com.tiktok.appevents.TTAppEventLogger
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.unity3d.services.core.properties.SdkProperties
import com.unity3d.services.core.webview.WebView
import org.json.JSONObject
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean

class c_2 : Runnable {
    /**
     * Selects the branch in run(). Values 0 through 24 have their own branch, and every other
     * value, negative ones included, runs the final else branch.
     */
    val kind: Int
    /**
     * The slots are typed Any? so that one class can carry every branch's arguments. run() casts
     * them without checks, so a wrong type, or a null cast to a non-null type, throws when run()
     * executes rather than at construction.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(kind: Int, first: Any?, second: Any?, third: Any?) {
        this.kind = kind; this.first = first; this.second = second; this.third = third
    }

    /**
     * The second parameter is stored in the third slot and the third parameter in the second slot,
     * so callers pass arguments in this order and not in slot order.
     */
    constructor(first: Any?, third: Any?, second: Any?, flag: Boolean, kind: Int) : this(kind, first, second, third)

    /**
     * Kotlin picks this overload when the last argument is statically a String?. It fills the
     * slots exactly like the four-argument constructor above.
     */
    constructor(kind: Int, first: Any?, second: Any?, third: String?) { this.kind = kind; this.third = third; this.first = first; this.second = second }
    /**
     * Fixes kind at 4, which matches branch 4's casts: the Context in second and the listener in
     * third.
     */
    constructor(second: Context?, first: POBDsaHtmlContent?, third: POBDsaHtmlContent.OnContentListener?) {
        this.kind = 4; this.second = second; this.first = first; this.third = third
    }
    /**
     * Fixes kind at 12 and stores the parameter map, Context and completion callback for the init
     * call in branch 12.
     */
    constructor(adapter: MintegralMediationAdapter?, first: Map<String, String>?, second: Context?, third: InitializationCompleteCallback?) {
        this.kind = 12; this.first = first; this.second = second; this.third = third
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> SettingsManager.b(first as SettingsManager, second as Context, third as String)
            // Kinds 1 and 2 report the same load failure, with third as the first argument and
            // second's text as the second. Kind 1 narrows second to AdCreateError, so any other
            // error subtype must use kind 2.
            1 -> (first as MolocoUnityLoadCallback).onAdLoadFailed((third as String), (second as MolocoAdError.AdCreateError).toString())
            2 -> (first as MolocoUnityLoadCallback).onAdLoadFailed((third as String), (second as MolocoAdError).toString())
            3 -> POBDsaHtmlContent.c(third as String, first as POBDsaHtmlContent, second as POBDsaHtmlContent.OnContentListener)
            4 -> POBDsaHtmlContent.b(second as Context, first as POBDsaHtmlContent, third as POBDsaHtmlContent.OnContentListener)
            5 -> TTAppEventLogger.f((third as String), (first as JSONObject), (second as JSONObject))
            // Kinds 6 to 9 pass a listener that may be null, as the nullable casts allow, together
            // with a String and an error value to the static helpers.
            6 -> UnityAds.a(first as IUnityAdsShowListener?, (third as String), (second as Throwable))
            7 -> UnityAds.c(first as IUnityAdsLoadListener?, (third as String), (second as Throwable))
            8 -> LoadOperationState.b(first as LoadOperationState, (second as UnityAds.UnityAdsLoadError), (third as String?))
            9 -> SdkProperties.a(first as IUnityAdsInitializationListener?, (second as UnityAds.UnityAdsInitializationError), (third as String))
            // Here the callback sits in second and the String in third, the reverse of most
            // branches.
            10 -> WebView.b(first as WebView, (third as String), (second as ValueCallback<*>?))
            11 -> {
                // The executor in third is handed to the loader and must stay usable for the whole
                // load. On failure, this branch shuts it down.
                val adapter2 = first as AppFactory; val adapter3 = second as Preconditions2; val adapter4 = third as ThreadPoolExecutor
                try {
                    // A null result means no font provider was found. Throwing sends that case
                    // down the same catch path as any other error.
                    val loaderObject: Holder2 = FontConfigs.create(adapter2.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val loader = loaderObject.loader as FontLoader
                    // The executor is assigned under the loader's lock and before load() is
                    // called, so the loader already holds it when loading begins.
                    synchronized(loader.lock) {
                        loader.executor = adapter4
                    }
                    loaderObject.loader.load(ExecutorCallback(adapter3, adapter4))
                } catch (error: Throwable) {
                    // Any throwable is sent here, including one from load() itself. The callback
                    // hears of the failure, and the executor is shut down so its threads do not
                    // outlive a load that never started.
                    adapter3.onFailed(error)
                    adapter4.shutdown()
                }
            }
            12 -> {
                val params = first as Map<String, String>; val adapter2 = second as Context
                val callback = third as InitializationCompleteCallback
                // The Context and callback travel to init inside a B6_2 built with kind 12.
                MintegralMediationAdapter.e.init(params, adapter2, B6_2(12, adapter2, callback))
            }
            13 -> {
                val adapter2 = first as AdLoader; val placementId = third as String; val responseParams = second as ResponseParams
                try {
                    // Creates the ad for the placement in third. Any throwable from this point on
                    // is reported and turned into a load failure through adapter2.fail.
                    val sdk = FloatCodec.create(adapter2.adSource, placementId)
                    sdk.listener = ListenerBridge(adapter2)
                    val sdkListener = adapter2.listener
                    // The listener, if one is set, learns of the created ad before the ad is
                    // stored in loadedAd.
                    sdkListener?.onAdCreated(sdk.state())
                    adapter2.loadedAd = sdk
                    // With preload enabled, the response is resolved immediately. Otherwise it is
                    // stored in pendingResponse and the loader itself is scheduled, so a later
                    // step handles it.
                    if (adapter2.settings.preloadEnabled) {
                        (adapter2.resolver as ResponseResolver).resolve(responseParams, adapter2.payload, DelegatingListener(adapter2, 7))
                    } else {
                        adapter2.pendingResponse = responseParams
                        adapter2.scheduler.schedule(adapter2)
                    }
                } catch (error: Throwable) {
                    MiscUtils.report(error)
                    adapter2.fail(PrefsUtils.toFailure(error))
                }
            }
            14 -> AdRequest.n(first as t0_2, second as MaskedSignals.Builder, third as SessionIdHolder)
            15 -> BidMachine.b(first as BidTokenCallback, second as Context, third as AdPlacementConfig)
            16 -> {
                val loader = first as z0_2; val builder = second as InitRequest.Builder; val request = third as t0_2
                // The IFA is always set from the loader's field a. The IFV is set only when
                // request.n.b is neither null nor empty, since TextUtils.isEmpty treats both the
                // same.
                v_2.b(loader.a)
                builder.setIfa(v_2.a(loader.a))
                val ifv = (request.n.b as String?)
                if (!TextUtils.isEmpty(ifv)) {
                    builder.setIfv(ifv)
                }
            }
            17 -> {
                val info = first as DeviceInfo
                val builder = second as MaskedSignals.Builder; val sessionIdHolder = third as SessionIdHolder
                val level = PrefsFlags.level
                // Model and hardware version are each set only when present. Each value is
                // converted to bytes, masked by the session holder and wrapped before it reaches
                // the builder, so a missing value leaves that builder field unset.
                info.getModel()?.let { model ->
                    builder.setModel(ByteHelpers.wrap(sessionIdHolder.mask(AppHelpers.toBytes(model))))
                }
                info.getHWV()?.let { hwv ->
                    builder.setHwv(ByteHelpers.wrap(sessionIdHolder.mask(AppHelpers.toBytes(hwv))))
                }
            }
            18 -> {
                val client = first as BillingClient; val handled = second as AtomicBoolean
                val callback = third as PurchaseCallback
                // ended is true only when endConnection returns normally. An
                // IllegalArgumentException is logged and yields false instead of escaping.
                val ended = try {
                    try {
                        client.endConnection()
                        true
                    } catch (error: IllegalArgumentException) {
                        logPurchases(LogIntent.GOOGLE_ERROR, ErrorMessage(LogIntent.GOOGLE_ERROR, error, 0))
                        false
                    }
                } catch (error: Throwable) {
                    // Any other throwable still completes the callback with false if nothing has
                    // completed it yet, then propagates out of run().
                    if (handled.getAndSet(true)) {
                        logPurchases(LogIntent.GOOGLE_ERROR, IntentMessage(LogIntent.GOOGLE_ERROR, 16))
                    } else {
                        callback.complete(false)
                    }
                    throw error
                }
                // Only the first completion reports a result; later ones are logged.
                if (handled.getAndSet(true)) {
                    // The logged code depends on whether the connection ended without an
                    // exception.
                    logPurchases(LogIntent.GOOGLE_ERROR, IntentMessage(LogIntent.GOOGLE_ERROR, if (ended) 14 else 15))
                } else {
                    // The callback receives false whether or not the connection ended cleanly.
                    callback.complete(false)
                }
            }
            19 -> {
                val adapter2 = first as ChannelHandler; val command = third as String
                val payload: Any? = second
                // Nothing is sent when the handler has no channel. The payload may be null and is
                // passed through unchanged.
                adapter2.channel?.send(command, payload, null)
            }
            20 -> {
                val request = first as WebTarget; val callback = third as ReadyCallback; val context2 = second as Context
                // Verification runs first. The primary feature is preferred, and the fallback gets
                // the callback wrapped in a SwitchAdapter. When neither is supported, the default
                // user agent is requested and a TaskRunnable of kind 24 with the callback is
                // posted to the main looper.
                Checks.verify()
                when {
                    WebFeatures.primary.isSupported() -> WebCompat.handler.startDirect(request, callback)
                    WebFeatures.fallback.isSupported() -> WebCompat.handler.startAdapted(request, SwitchAdapter(callback))
                    else -> {
                        WebSettings.getDefaultUserAgent(context2.applicationContext)
                        Handler(Looper.getMainLooper()).post(TaskRunnable(callback, 24))
                    }
                }
            }
            21 -> {
                // The client slot is cast only at the call, which sends the request's key and
                // value with the listener.
                val request = first as RequestArgs; val client = second
                val listener = third as RequestListener
                (client as RequestClient).send(request.key, request.value, listener)
            }
            // A null map is passed through as the message argument.
            22 -> (first as BinaryMessenger).send(third as String, second as HashMap<*, *>?, null)
            23 -> {
                val request = first as AuthRequest; val auth = second as w5_2
                val callback = third as AuthCallback
                val activity = request.handler
                // Without a handler on the request, nothing is submitted and the callback is never
                // invoked.
                if (activity != null) {
                    // The handler must be a DelegatingListener whose target is a CallSession. Any
                    // other type throws here.
                    val currentCall = (activity as DelegatingListener).target as CallSession
                    currentCall.client.submit(currentCall.token, auth, CallbackWrapper(15, currentCall, callback))
                }
            }
            24 -> {
                val buffer = first as EventBuffer; val handler = second as Handler
                val flag = third as Runnable
                // Pending events are cleared before the runnable is posted. Because posting defers
                // the runnable, it always runs after the clear.
                buffer.pending.clear()
                handler.post(flag)
            }
            else -> {
                // Handles every kind outside 0 to 24. The task is completed with null on success,
                // or with the Exception raised while forwarding the message, so anything awaiting
                // its Task finishes either way for ordinary exceptions.
                val adapter2 = first as Tracker; val message = third as String?
                val publisher = second as TaskCompletionSource<Void?>
                try {
                    val adapter2Internal = adapter2.analytics
                    val measurement = adapter2Internal.a
                    measurement.c(v0_2(measurement, message, 0))
                    publisher.setResult(null)
                } catch (error: Exception) {
                    publisher.setException(error)
                }
            }
        }
    }

    /**
     * Maps each LogIntent group to a level. Debug, warning and info intents are emitted only when
     * LogSettings.level compares at or below that group's level. Error intents are always emitted,
     * and any other intent is dropped. The message lambda runs only when a line is actually
     * logged, and its result must be a String or the cast throws.
     */
    private fun logPurchases(intent: LogIntent, message: () -> Any?) {
        when (intent) {
            LogIntent.DEBUG, LogIntent.PURCHASE, LogIntent.RC_SUCCESS, LogIntent.USER -> {
                val level = LogLevel.DEBUG
                if (LogSettings.level.compareTo(level) <= 0) {
                    LogHandlers.handler.debug("[Purchases] - " + level.name, message.invoke() as String)
                }
            }
            LogIntent.GOOGLE_WARNING, LogIntent.WARNING, LogIntent.AMAZON_WARNING, LogIntent.GALAXY_WARNING -> {
                val level = LogLevel.WARN
                if (LogSettings.level.compareTo(level) <= 0) {
                    LogHandlers.handler.warn("[Purchases] - " + level.name, message.invoke() as String)
                }
            }
            LogIntent.INFO, LogIntent.RC_PURCHASE_SUCCESS -> {
                val level = LogLevel.INFO
                if (LogSettings.level.compareTo(level) <= 0) {
                    LogHandlers.handler.info("[Purchases] - " + level.name, message.invoke() as String)
                }
            }
            LogIntent.GOOGLE_ERROR, LogIntent.RC_ERROR, LogIntent.AMAZON_ERROR, LogIntent.GALAXY_ERROR ->
                LogHandlers.handler.error("[Purchases] - ERROR", message.invoke() as String, null)
            else -> {}
        }
    }
}
