/*
 * Holds a deferred unit of work that is built with a numeric case id and up to four untyped
 * values, and later executed by `run`. The constructors only fill the slots. `run` switches on the
 * id, casts each slot back to the type its case expects and carries out that case's work. Most
 * cases hand the slots straight to a static method. Some cases do the work inline: initializing an
 * app from options, scheduling a transport event, recording a Flutter error, releasing an audio
 * track, presenting a paywall fragment, opening a link, forwarding `WebViewClient` callbacks over
 * a message channel, and writing crash metadata. A caller must store each value in the slot its
 * case reads, or the cast in `run` fails.
 */
package app.tasks

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioTrack
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.ImageView
import androidx.fragment.app.BackStackRecord
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Y_2
import androidx.fragment.app.b0_2
import androidx.lifecycle.Lifecycle
import app.actions.TypedHolder
import app.appcore.AppInstance
import app.appcore.AppOptions
import app.audio.AudioCallback
import app.audio.AudioPool
import app.backendimpl.DecoratingBackend
import app.callbacks.ScheduleCallback
import app.channel.ResultSink
import app.codec.BasicMessageChannel
import app.parcel.DispatchRunnable
import app.common.PostTask
import app.crashapi.CrashlyticsSingleton
import app.crashcore.LogEventTask
import app.crashcore.NonFatalRecordTask
import app.crashcore.SetKeyTask
import app.metadata.CrashLogSender
import app.crashreport.FlutterErrorHandler
import app.events.EventTask
import app.fatal.FatalErrorReporter
import app.links.LinkOpenResult
import app.links.LinkParser
import app.links.LinkResolver
import app.links.ResultExecutor
import app.links.UriUtils
import app.messaging.BinaryMessenger
import app.paywall.OfferingContext
import app.paywall.PaywallArgKey
import app.paywall.PaywallFragment
import app.paywall.PaywallRequest
import app.persistence.EventStore
import app.scheduling.CallbackTask
import app.scheduling.EventScheduler
import app.sdkinit.InitCallback
import app.transport.TransportContext
import app.transport.TransportEvent
import webview.bridge.DefaultCallback
import webview.bridge.InstanceManager
import webview.bridge.ResultHandler
import webview.bridge.ReturnValueWebViewClient
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.g1_2
import com.applovin.impl.h2_2
import com.applovin.impl.i2_2
import com.applovin.impl.m0_2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.r2_2
import com.applovin.impl.s1_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.x2_2
import com.applovin.sdk.AppLovinAd
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.ump.FormError
import com.inmobi.media.ub_2
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.vungle.ads.internal.t2_2
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.plugins.firebase.core.FlutterFirebasePlugin
import io.flutter.plugins.firebase.crashlytics.FlutterError
import java.io.File
import java.util.Objects
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicMarkableReference
import org.json.JSONObject

/**
 * Runnable that carries up to four captured values and runs the deferred task selected by [caseId].
 */
class TaskRunnable : Runnable {
    /**
     * Chooses the branch of `run`. Any value outside 0–28 reaches the final `else` branch.
     */
    val caseId: Int
    /**
     * Together with `payload`, `extra` and `argument`, this is a slot with no fixed meaning. Each
     * case of `run` decides what type the slot must hold and whether null is allowed.
     */
    val target: Any?
    val payload: Any?
    val extra: Any?
    val argument: Any?

    constructor(
        ironSourceNativeAdAdapter: IronSourceNativeAdAdapter?,
        jSONObject: JSONObject?,
        levelPlayNativeAdListener: NativeAdSmashListener?,
        identifier: String?
    ) {
        // Case 10 is fixed here. The listener is stored in `extra` and the identifier in
        // `argument`, and case 10 reads them back from those slots in the order the adapter method
        // expects.
        caseId = 10
        target = ironSourceNativeAdAdapter
        payload = jSONObject
        extra = levelPlayNativeAdListener
        argument = identifier
    }

    /**
     * Non-null casts such as `as CorePlugin` throw `ClassCastException` or `NullPointerException`
     * if a slot holds the wrong value. Casts to nullable types let null pass through to the
     * delegated method.
     */
    override fun run() {
        when (caseId) {
            // Initializes a named app from the message options and completes `extra` with the info
            // gathered for it. This case blocks, so it must run off the main thread, because
            // `Tasks.await` refuses to wait on the main thread.
            0 -> {
                val plugin = target as CorePlugin
                val options = payload as FirebaseOptionsMessage
                val appName = argument as String
                val completion = extra as TaskCompletionSource<InitializeAppResult>
                try {
                    // `checkNotEmpty` throws on a null or empty value. That exception is caught
                    // below, so a missing key or app id fails `completion` instead of escaping
                    // `run`.
                    val apiKey = Preconditions.checkNotEmpty(options.apiKey, "ApiKey must be set.")
                    val appId = Preconditions.checkNotEmpty(options.appId, "ApplicationId must be set.")
                    val databaseUrl = options.databaseUrl
                    val messagingSenderId = options.messagingSenderId
                    val projectId = options.projectId
                    val storageBucket = options.storageBucket
                    val trackingId = options.trackingId
                    val clientId = options.clientId
                    val appOptions = AppOptions(
                        appId, apiKey, databaseUrl, trackingId, messagingSenderId, storageBucket, clientId, projectId
                    )
                    // `Looper.prepare` throws if this thread already has a looper. Swallowing that
                    // exception lets a reused pool thread go on with initialization.
                    try {
                        Looper.prepare()
                    } catch (e: Exception) {
                    }
                    // The auth domain is recorded by app name before the app is created, so code
                    // that looks it up during or after initialization finds it.
                    val authDomain = options.authDomain
                    if (authDomain != null) {
                        CorePlugin.customAuthDomains.put(appName, authDomain)
                    }
                    val app = AppInstance.initialize(appOptions, plugin.applicationContext, appName)
                    val source = TaskCompletionSource<InitializeAppResult>()
                    // The info task completes `source` on the cached pool. This thread waits for
                    // it so that `completion` gets the finished result or the failure.
                    FlutterFirebasePlugin.cachedThreadPool.execute(FirebaseAppInfoTask(plugin, app, source))
                    completion.setResult(Tasks.await(source.task))
                } catch (e: Exception) {
                    completion.setException(e)
                }
            }
            // Resolves the transport backend by the context's backend name, stores the decorated
            // event, and always reports the outcome through `callback.onSchedule`.
            1 -> {
                val scheduler = target as EventScheduler
                val transportContext = payload as TransportContext
                val backendName = transportContext.backendName
                val callback = argument as ScheduleCallback
                val event = extra as TransportEvent
                val logger = EventScheduler.logger
                try {
                    val backend = scheduler.backendRegistry.get(backendName)
                    // An unknown backend is reported as an `IllegalArgumentException` passed to
                    // the callback, not thrown, so a caller only learns of it through
                    // `onSchedule`.
                    if (backend == null) {
                        val message = "Transport backend '$backendName' is not registered"
                        logger.warning(message)
                        callback.onSchedule(IllegalArgumentException(message))
                    } else {
                        val decorated = (backend as DecoratingBackend).decorate(event)
                        val guard = scheduler.guard
                        // The store write runs as a `CallbackTask` inside the guard's critical
                        // section. `onSchedule(null)` signals success only after
                        // `runCriticalSection` returns without throwing.
                        val task = CallbackTask(0, scheduler, transportContext, decorated)
                        (guard as EventStore).runCriticalSection(task)
                        callback.onSchedule(null)
                    }
                } catch (e: Exception) {
                    logger.warning("Error scheduling event " + e.message)
                    callback.onSchedule(e)
                }
            }
            // Turns a Flutter error map into Crashlytics keys, a log entry and a fatal or
            // non-fatal record, then completes `extra`.
            2 -> {
                val handler = target as FlutterErrorHandler
                val arguments = payload as Map<*, *>
                val mainHandler = argument as Handler
                val completion = extra as TaskCompletionSource<Void?>
                try {
                    val core = CrashlyticsSingleton.getInstance().core
                    // `exception`, `information`, `fatal`, `buildId`, `loadingUnits` and
                    // `stackTraceElements` are required. A missing one makes `requireNonNull`
                    // throw, and `completion` receives that exception. `reason` alone may be
                    // absent.
                    val exception = Objects.requireNonNull(arguments["exception"]) as String
                    val reason = arguments["reason"] as String?
                    val information = Objects.requireNonNull(arguments["information"]) as String
                    val fatal = Objects.requireNonNull(arguments["fatal"]) as Boolean
                    var buildId = Objects.requireNonNull(arguments["buildId"]) as String
                    val loadingUnits = Objects.requireNonNull(arguments["loadingUnits"]) as List<*>
                    // A build id set on the handler replaces the one sent in the map.
                    val buildIdOverride = handler.buildId
                    if (buildIdOverride != null) {
                        buildId = buildIdOverride
                    }
                    // The main build id goes under suffix 0 and is skipped when empty.
                    if (buildId.length > 0) {
                        val buildCore = CrashlyticsSingleton.getInstance().core
                        buildCore.workers.common.execute(
                            SetKeyTask(buildCore, "com.crashlytics.flutter.build-id.0", buildId, 1)
                        )
                    }
                    // Loading units are numbered from 1, so the ids never collide with the main
                    // build id at 0. With two units, their ids go under suffixes 1 and 2.
                    var unitIndex = 0
                    for (unit in loadingUnits) {
                        val unitBuildId = unit as String
                        unitIndex++
                        val unitCore = CrashlyticsSingleton.getInstance().core
                        val key = "com.crashlytics.flutter.build-id.$unitIndex"
                        unitCore.workers.common.execute(SetKeyTask(unitCore, key, unitBuildId, 1))
                    }
                    val flutterError: FlutterError
                    // With exception "StateError" and reason "during build", the key becomes
                    // "thrown during build" and the error message becomes "StateError. Error
                    // thrown during build."
                    if (reason != null) {
                        val thrownReason = "thrown $reason"
                        // The reason is posted to the main-thread handler only when the handler
                        // has a channel.
                        if (handler.channel != null) {
                            mainHandler.post(PostTask(4, handler, thrownReason))
                        }
                        core.workers.common.execute(SetKeyTask(core, "flutter_error_reason", thrownReason, 0))
                        flutterError = FlutterError("$exception. Error thrown $reason.")
                    } else {
                        flutterError = FlutterError(exception)
                    }
                    core.workers.common.execute(SetKeyTask(core, "flutter_error_exception", exception, 0))
                    val elements = ArrayList<StackTraceElement>()
                    val rawElements = Objects.requireNonNull(arguments["stackTraceElements"]) as List<Map<*, *>>
                    // Elements that `toStackTraceElement` cannot convert come back as null and are
                    // dropped, so the recorded trace can be shorter than the list that was sent.
                    for (rawElement in rawElements) {
                        val element = FlutterErrorHandler.toStackTraceElement(rawElement)
                        if (element != null) {
                            elements.add(element)
                        }
                    }
                    flutterError.stackTrace = elements.toTypedArray()
                    // The log entry is stamped with the milliseconds elapsed since the core's
                    // start time. It is skipped when the information text is empty.
                    if (!information.isEmpty()) {
                        val elapsed = System.currentTimeMillis() - core.startTime
                        core.workers.common.submit(LogEventTask(core, elapsed, information))
                    }
                    // A fatal error goes to `FatalErrorReporter`. A non-fatal error is queued on
                    // the core's common worker.
                    if (fatal) {
                        FatalErrorReporter.recordFatal(flutterError)
                    } else {
                        core.workers.common.execute(NonFatalRecordTask(core, flutterError, 0))
                    }
                    // `completion` succeeds once the work has been handed off, whether or not the
                    // queued tasks have run yet.
                    completion.setResult(null)
                } catch (e: Exception) {
                    completion.setException(e)
                }
            }
            // Cases 3, 4 and 5 pass the four slots unchanged to static methods. Only the slot
            // order differs between them.
            3 -> t2_2.a(target as t2_2?, payload as Context?, argument as String?, extra as InitCallback?)
            4 -> com.vungle.ads.internal.load.c_2.a(
                target as File?,
                payload as com.vungle.ads.internal.load.c_2?,
                argument as com.vungle.ads.internal.downloader.l_2?,
                extra as com.vungle.ads.internal.load.i_2?
            )
            5 -> com.vungle.ads.internal.load.c_2.a(
                target as com.vungle.ads.internal.downloader.l_2?,
                payload as com.vungle.ads.internal.load.i_2?,
                argument as com.vungle.ads.internal.load.c_2?,
                extra as com.vungle.ads.internal.downloader.c_2?
            )
            // Flushes and releases the audio track, then notifies the listener and updates the
            // shared count of pending releases.
            6 -> {
                val audioTrack = target as AudioTrack
                val listener = payload as TypedHolder?
                val handler = argument as Handler
                val callback = extra as AudioCallback?
                try {
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    // The listener is notified only if the handler's looper thread is still alive,
                    // because a post to a dead thread would not be delivered.
                    if (listener != null && handler.looper.thread.isAlive) {
                        handler.post(EventTask(26, listener, callback))
                    }
                    // The shared release executor is shut down once no release is pending.
                    synchronized(AudioPool.releaseLock) {
                        // The decrement and the shutdown share `releaseLock`, so only the release
                        // that takes the count to zero shuts the executor down and clears the
                        // shared reference.
                        if (--AudioPool.pendingReleaseCount == 0) {
                            AudioPool.releaseExecutor.shutdown()
                            AudioPool.releaseExecutor = null
                        }
                    }
                }
            }
            // Slot order is `target`, `argument`, `payload`, `extra`, because the constructor that
            // takes a `String` argument stores it in `argument`.
            7 -> ub_2.a(target as ub_2?, argument as String?, payload as String?, extra as String?)
            // Registers a fragment-result listener for `requestKey`, then shows a paywall fragment
            // if the activity is at least started. Otherwise it reports "ERROR" through the failed
            // request's result sink.
            8 -> {
                val activity = target as FlutterFragmentActivity
                val requestKey = argument as String
                val paywallRequest = payload as PaywallRequest
                val failedRequest = extra as PaywallRequest
                val fragmentManager = activity.supportFragmentManager
                val resultListener = CallbackTask(11, paywallRequest, activity, requestKey)
                val lifecycle = activity.lifecycle
                // The listener is registered only while the lifecycle is not destroyed. It is
                // registered even when the activity is paused, so a later result for the key can
                // still arrive.
                if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                    val observer = Y_2(fragmentManager, requestKey, resultListener, lifecycle)
                    // Putting a new entry for the same key replaces the old one. The old entry's
                    // observer is removed from its lifecycle so that it stops reacting.
                    val previous = fragmentManager.m.put(requestKey, b0_2(lifecycle, resultListener, observer))
                    if (previous != null) {
                        previous.a.removeObserver(previous.c)
                    }
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Log.v(
                            "FragmentManager",
                            "Setting FragmentResultListener with key " + requestKey + " lifecycleOwner " + lifecycle +
                                " and listener " + resultListener
                        )
                    }
                    lifecycle.addObserver(observer)
                }
                // `STARTED` or `RESUMED` compares at least as high as `STARTED`. `CREATED`,
                // `INITIALIZED` and `DESTROYED` fall into the error branch.
                if (activity.lifecycle.currentState.compareTo(Lifecycle.State.STARTED) >= 0) {
                    val transaction = BackStackRecord(activity.supportFragmentManager)
                    val requiredEntitlementId = paywallRequest.requiredEntitlementId
                    val shouldDisplayDismissButton = paywallRequest.shouldDisplayDismissButton
                    val offeringSelection = paywallRequest.offeringSelection
                    val customVariables = paywallRequest.customVariables
                    val fragment: Fragment = PaywallFragment()
                    val bundle = Bundle()
                    bundle.putString(PaywallArgKey.REQUEST_KEY.key, requestKey)
                    bundle.putString(PaywallArgKey.REQUIRED_ENTITLEMENT_IDENTIFIER.key, requiredEntitlementId)
                    // The dismiss-button flag is written only when it is set, so the fragment can
                    // tell a missing flag apart from false.
                    if (shouldDisplayDismissButton != null) {
                        bundle.putBoolean(PaywallArgKey.SHOULD_DISPLAY_DISMISS_BUTTON.key, shouldDisplayDismissButton)
                    }
                    // The offering id and context are passed only for an `OfferingContext`
                    // selection. Any other selection adds no offering arguments.
                    if (offeringSelection is OfferingContext) {
                        bundle.putString(PaywallArgKey.OFFERING_IDENTIFIER.key, offeringSelection.offeringId)
                        bundle.putParcelable(
                            PaywallArgKey.PRESENTED_OFFERING_CONTEXT.key,
                            offeringSelection.presentedOfferingContext
                        )
                    }
                    if (customVariables != null) {
                        // The custom variables are copied into a `HashMap` so the bundle holds a
                        // serializable map type.
                        bundle.putSerializable(PaywallArgKey.CUSTOM_VARIABLES.key, HashMap(customVariables))
                    }
                    bundle.putBoolean(PaywallArgKey.HAS_NON_SERIALIZABLE_ARGS.key, false)
                    fragment.arguments = bundle
                    // Container id 0 adds the fragment under its tag without placing it in a view
                    // container. `commitInternal(false)` commits without allowing state loss,
                    // which is why the state check above comes first.
                    transaction.doAddOp(0, fragment, "revenuecat-paywall-fragment", 1)
                    transaction.commitInternal(false)
                } else {
                    Log.w(
                        "Purchases",
                        "Tried to present a paywall while the activity was paused or finished. Not presenting."
                    )
                    (failedRequest.resultHolder.result as ResultSink).sendResult("ERROR")
                }
            }
            // Cases 9 and 10 read `argument` before `payload`, or `extra` before `argument`, to
            // match the callee's parameter order.
            9 -> InMobiSdk.a(
                target as Context?,
                argument as String?,
                payload as JSONObject?,
                extra as SdkInitializationListener?
            )
            10 -> IronSourceNativeAdAdapter.a(
                target as IronSourceNativeAdAdapter?,
                payload as JSONObject?,
                extra as NativeAdSmashListener?,
                argument as String?
            )
            // Tries to open the target of a tracking link and always finishes by giving `callback`
            // a `LinkOpenResult`. The result is NOT_OPENED whenever the link or its target is
            // empty or cannot be parsed.
            11 -> {
                val linkOpenResult = LinkOpenResult.NOT_OPENED
                val appContext = payload as Context
                val uri = argument as Uri
                val callback = extra as ResultExecutor
                var link = uri.toString()
                if (link.isNotEmpty()) {
                    val applicationContext = appContext.applicationContext
                    val trackingLink = LinkParser.extractTarget(link)
                    if (!trackingLink.isNullOrEmpty()) {
                        val parsedTracking = try {
                            UriUtils.parseUri(trackingLink)
                        } catch (e: Throwable) {
                            null
                        }
                        // The flags are the `bmcp` query value split on `_`, with blank parts
                        // dropped. A value of "lraw_rcp" gives {lraw, rcp}, "lraw__" gives {lraw},
                        // and a missing parameter gives an empty set.
                        val flags: Set<String> = if (parsedTracking == null) {
                            emptySet()
                        } else {
                            val queryParameter = parsedTracking.getQueryParameter("bmcp")
                            (queryParameter ?: "").split("_").filterNot { it.isBlank() }.toSet()
                        }
                        // With the "lraw" flag, the original link is opened directly instead of
                        // being resolved through the tracking link.
                        if ("lraw" in flags) {
                            // With "rcp" as well, the `bmcp` parameter is removed from the
                            // original link while the other query parameters are kept. For
                            // example, "?a=1&bmcp=lraw_rcp" becomes "?a=1". If the original link
                            // does not parse, it is left as it is.
                            if ("rcp" in flags) {
                                var originalTracking = try {
                                    UriUtils.parseUri(link)
                                } catch (e: Throwable) {
                                    null
                                }
                                if (originalTracking != null) {
                                    val removeKeys: Collection<String> = listOf("bmcp")
                                    if (!removeKeys.isEmpty()) {
                                        val builder = originalTracking.buildUpon().clearQuery()
                                        UriUtils.copyQueryExcept(builder, originalTracking, removeKeys)
                                        originalTracking = builder.build()
                                    }
                                    link = originalTracking.toString()
                                }
                            }
                            val parsed = try {
                                UriUtils.parseUri(link)
                            } catch (e: Throwable) {
                                null
                            }
                            if (parsed == null) {
                                callback.execute(linkOpenResult)
                            } else {
                                val result = runCatching {
                                    val intent = Intent(Intent.ACTION_VIEW, parsed)
                                    // `FLAG_ACTIVITY_NEW_TASK` is needed because `startActivity`
                                    // is called on a plain `Context`, which may not be an
                                    // activity.
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    appContext.startActivity(intent)
                                    callback.execute(LinkOpenResult.OPENED)
                                }
                                // If building or starting the intent throws, the caller is told
                                // NOT_OPENED.
                                if (result.exceptionOrNull() != null) {
                                    callback.execute(linkOpenResult)
                                }
                            }
                        } else if (UriUtils.shouldOpenAsync(trackingLink)) {
                            // Links that `shouldOpenAsync` accepts are handed to a new
                            // single-thread executor running dispatch case 15, which frees this
                            // thread right away. Other links go to `LinkResolver` on the current
                            // thread.
                            val executor = Executors.newSingleThreadExecutor()
                            executor.execute(
                                DispatchRunnable(15, applicationContext, trackingLink, callback)
                            )
                            executor.shutdown()
                        } else {
                            LinkResolver.open(UriUtils.createRequest(applicationContext, trackingLink), callback)
                        }
                    } else {
                        callback.execute(linkOpenResult)
                    }
                } else {
                    callback.execute(linkOpenResult)
                }
            }
            // Passes the slots to the static method in `target`, `payload`, `argument`, `extra`
            // order.
            12 -> LevelPlayNativeAd.b(
                target as LevelPlayNativeAd?,
                payload as AdapterNativeAdData?,
                argument as AdapterNativeAdViewBinder?,
                extra as AdInfo?
            )
            // Forwards a form-resubmission event to the Dart side, together with the message to
            // use for resending and the one to use for not resending.
            13 -> {
                val client = target as ReturnValueWebViewClient
                val webView = payload as WebView
                val dontResend = argument as Message
                val resend = extra as Message
                val api = client.api
                val callback = DefaultCallback(0)
                val registrar = api.registrar
                // The send happens only if the client is still registered in the instance manager.
                // Otherwise the missing-instance error is built and nothing is sent, since the
                // Dart side has no peer to match the client to.
                if (!(registrar.instanceManager as InstanceManager).containsInstance(client)) {
                    android.support.v4.media.session.a_2.v(
                        "missing-instance-error",
                        "Callback to `WebViewClient.onFormResubmission` failed because native instance was not in the instance manager.",
                        ""
                    )
                } else {
                    val messenger = registrar.binaryMessenger as BinaryMessenger
                    val codec = registrar.codec()
                    // The list order must match the parameter order that the named channel method
                    // expects on the Dart side.
                    BasicMessageChannel(
                        messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onFormResubmission", codec,
                        null, 27
                    ).send(listOf(client, webView, dontResend, resend), ResultHandler(callback, 27))
                }
            }
            // Forwards an SSL error to the Dart side, along with the handler the Dart side can use
            // to proceed or cancel.
            14 -> {
                val client = target as ReturnValueWebViewClient
                val webView = payload as WebView
                val sslHandler = argument as SslErrorHandler
                val sslError = extra as SslError
                val api = client.api
                val callback = DefaultCallback(0)
                val registrar = api.registrar
                if (!(registrar.instanceManager as InstanceManager).containsInstance(client)) {
                    android.support.v4.media.session.a_2.v(
                        "missing-instance-error",
                        "Callback to `WebViewClient.onReceivedSslError` failed because native instance was not in the instance manager.",
                        ""
                    )
                } else {
                    val messenger = registrar.binaryMessenger as BinaryMessenger
                    val codec = registrar.codec()
                    BasicMessageChannel(
                        messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedSslError", codec,
                        null, 27
                    ).send(listOf(client, webView, sslHandler, sslError), ResultHandler(callback, 28))
                }
            }
            // Forwards a request error to the Dart side. It follows the same registration check
            // and channel pattern as case 13.
            15 -> {
                val client = target as ReturnValueWebViewClient
                val webView = payload as WebView
                val request = argument as WebResourceRequest
                val error = extra as WebResourceError
                val api = client.api
                val callback = DefaultCallback(0)
                val registrar = api.registrar
                if (!(registrar.instanceManager as InstanceManager).containsInstance(client)) {
                    android.support.v4.media.session.a_2.v(
                        "missing-instance-error",
                        "Callback to `WebViewClient.onReceivedRequestError` failed because native instance was not in the instance manager.",
                        ""
                    )
                } else {
                    val messenger = registrar.binaryMessenger as BinaryMessenger
                    val codec = registrar.codec()
                    BasicMessageChannel(
                        messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError",
                        codec, null, 27
                    ).send(listOf(client, webView, request, error), ResultHandler(callback, 24))
                }
            }
            // Forwards an HTTP error response to the Dart side. It follows the same registration
            // check and channel pattern as case 13.
            16 -> {
                val client = target as ReturnValueWebViewClient
                val webView = payload as WebView
                val request = argument as WebResourceRequest
                val response = extra as WebResourceResponse
                val api = client.api
                val callback = DefaultCallback(0)
                val registrar = api.registrar
                if (!(registrar.instanceManager as InstanceManager).containsInstance(client)) {
                    android.support.v4.media.session.a_2.v(
                        "missing-instance-error",
                        "Callback to `WebViewClient.onReceivedHttpError` failed because native instance was not in the instance manager.",
                        ""
                    )
                } else {
                    val messenger = registrar.binaryMessenger as BinaryMessenger
                    val codec = registrar.codec()
                    BasicMessageChannel(
                        messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedHttpError", codec,
                        null, 27
                    ).send(listOf(client, webView, request, response), ResultHandler(callback, 17))
                }
            }
            // Writes the stored user id, the key-value map and the list of entries for one session
            // through the crash log sender. Each part is written only when it has content.
            17 -> {
                val metadata = target as com.moloco.sdk.internal.error.crash.data.local.e_2
                val sessionId = argument as String
                val keyValues = payload as Map<*, *>
                val entries = extra as List<*>
                val sender = metadata.b as CrashLogSender
                val userIdReference = metadata.h as AtomicMarkableReference<*>
                // The user id is written only when the atomic reference currently holds a non-null
                // string.
                if (userIdReference.reference as String? != null) {
                    sender.writeUserId(sessionId, userIdReference.reference as String)
                }
                if (!keyValues.isEmpty()) {
                    // The `false` flag is passed unchanged to `writeKeyValues`. The map is skipped
                    // when it is empty, so an empty map writes nothing.
                    sender.writeKeyValues(sessionId, keyValues, false)
                }
                if (!entries.isEmpty()) {
                    sender.writeEntries(sessionId, entries)
                }
            }
            // Cases 18–28 each pass the four slots to one static method. Several of them read
            // `argument` ahead of `payload`, so the slot order must match the constructor that
            // built the runnable.
            18 -> g1_2.c(target as g1_2?, payload as AppLovinNativeAdImpl?, argument as Activity?, extra as Uri?)
            19 -> g1_2.d(
                target as g1_2?,
                payload as com.applovin.impl.adview.a_2?,
                argument as Activity?,
                extra as Uri?
            )
            20 -> i2_2.a(target as i2_2?, argument as String?, payload as h2_2?, extra as JSONObject?)
            21 -> com.applovin.impl.j_2.a(
                target as com.applovin.impl.j_2?,
                payload as com.applovin.impl.j_2.b_2?,
                argument as String?,
                extra as String?
            )
            22 -> MaxFullscreenAdImpl.r(
                target as MaxFullscreenAdImpl?,
                payload as Activity?,
                argument as Context?,
                extra as com.applovin.impl.i_2?
            )
            23 -> MaxFullscreenAdImpl.m(
                target as MaxFullscreenAdImpl?,
                argument as String?,
                payload as String?,
                extra as Activity?
            )
            24 -> {
                // The consent-flow object and form error are cast first but passed last, matching
                // the parameter order of `f`.
                val consentFlow = target as com.applovin.impl.privacy.cmp.a_2?
                val formError = payload as FormError?
                com.applovin.impl.privacy.cmp.a_2.f(
                    argument as m0_2?,
                    extra as com.applovin.impl.privacy.cmp.a_2.a_3?,
                    consentFlow,
                    formError
                )
            }
            25 -> {
                // The container is passed as the last argument, after the activity and the
                // observer.
                val fullscreenAd = target as r2_2?
                val container = payload as ViewGroup?
                r2_2.c(fullscreenAd, argument as Activity?, extra as AppLovinFullscreenAdViewObserver?, container)
            }
            26 -> s1_2.e(target as s1_2?, argument as String?, payload as String?, extra as Throwable?)
            27 -> com.applovin.impl.sdk.d_2.b(
                target as com.applovin.impl.sdk.d_2?,
                payload as File?,
                argument as com.applovin.impl.sdk.d_2.c_2?,
                extra as com.applovin.impl.sdk.d_2.a_2?
            )
            // Case 28 is filled by the constructor that takes a url, sdk, image view and uri.
            28 -> ImageViewUtils.b(
                argument as String?,
                target as com.applovin.impl.sdk.l_2?,
                payload as ImageView?,
                extra as Uri?
            )
            else -> x2_2.q(
                target as AppLovinAdViewEventListener?,
                payload as AppLovinAd?,
                argument as AppLovinAdView?,
                extra as AppLovinAdViewDisplayErrorCode?
            )
        }
    }

    /**
     * The general constructor stores the values as `target`, `payload`, `argument`, `extra`. The
     * caller must give the `caseId` whose branch reads the slots in that layout.
     */
    constructor(target: Any?, payload: Any?, argument: Any?, extra: Any?, caseId: Int) {
        this.caseId = caseId
        this.target = target
        this.payload = payload
        this.argument = argument
        this.extra = extra
    }

    /**
     * Differs from the general constructor only in typing the second parameter as `String` and
     * storing it in `argument`. The cases that read `argument` as a `String` depend on this.
     */
    constructor(target: Any?, argument: String?, payload: Any?, extra: Any?, caseId: Int) {
        this.caseId = caseId
        this.target = target
        this.argument = argument
        this.payload = payload
        this.extra = extra
    }

    /**
     * Case 28 is fixed here. The url goes to `argument`, the sdk to `target`, the image view to
     * `payload` and the uri to `extra`, which is the order case 28 reads them in.
     */
    constructor(url: String?, sdk: com.applovin.impl.sdk.l_2?, imageView: ImageView?, uri: Uri?) {
        caseId = 28
        argument = url
        target = sdk
        payload = imageView
        extra = uri
    }
}
