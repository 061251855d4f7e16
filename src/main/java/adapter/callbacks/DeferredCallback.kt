/*
 * Packages a deferred call as a Runnable: three untyped arguments and one boolean are stored when
 * it is built and cast back to concrete types in run, where kind picks the branch. Kinds 0 and 2
 * open a media metrics playback session and record its log session id, kind 3 persists a logged
 * event, and kind 4 forwards a visited-history update over a message channel. Kinds 5 to 13 pass
 * the values to static helpers, and every other kind submits a report task to a dispatcher. The
 * casts in run hold only when the arguments were given in the order that kind expects.
 */
package adapter.callbacks

import app.actions.ResultCallbackAdapter
import android.content.Context
import android.media.metrics.LogSessionId
import android.media.metrics.MediaMetricsManager
import android.util.Log
import android.webkit.WebView
import webview.bridge.DefaultCallback
import bridge.InstanceRegistry
import webview.bridge.ProxyHandler
import webview.bridge.ReturnValueWebViewClient
import channels.PigeonChannel
import com.applovin.impl.sdk.EventServiceImpl
import com.applovin.impl.x2_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdExpirationListener
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.V_2
import com.pubmatic.sdk.common.OpenWrapSDKConfig
import com.pubmatic.sdk.common.OpenWrapSDKInitializer
import com.pubmatic.sdk.common.OpenWrapSDKInitializerImpl
import common.Logs
import dispatch.Dispatcher
import events.LogEvent
import media.MetricsSession
import media.MetricsStore
import messaging.MessageSender
import app.metadata.EventMetadata
import persistence.EventPersistence
import playback.PlaybackSession
import playback.SessionHolder
import playback.SessionUtils
import player.ConfigStore
import preconditions.Checks
import reporting.Reporter
import support.Util
import tasks.ReportTask

/** Runs one of several deferred calls, selected by [kind]. */
class DeferredCallback(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val flag: Boolean,
    val kind: Int,
) : Runnable {

    /**
     * The secondary constructors only reorder their parameters into the primary one; wherever the
     * boolean sits in the argument list, it ends up in flag.
     */
    constructor(arg1: Any?, flag: Boolean, arg2: Any?, arg3: Any?, kind: Int) : this(arg1, arg2, arg3, flag, kind)

    /**
     * Fixes kind to 14, which run handles in its else branch, with the logger, event name and
     * listener placed in arg1, arg2 and arg3.
     */
    constructor(logger: Reporter, eventName: String, flag: Boolean, listener: (Any?) -> Any?) : this(logger, eventName, listener, flag, 14)

    constructor(flag: Boolean, arg1: Any?, arg2: Any?, arg3: Any?, kind: Int) : this(arg1, arg2, arg3, flag, kind)

    override fun run() {
    when (kind) {
        0 -> {
            val context = arg1 as Context
            val flag = flag
            val player = arg2 as PlayerCore
            val holder = arg3 as SessionHolder
            // getSystemService returns null when the metrics service is unavailable; no session is
            // then created and only a warning is logged.
            val service = context.getSystemService(Context.MEDIA_METRICS_SERVICE) as MediaMetricsManager?
            val session = service?.let { PlaybackSession(context, it.createPlaybackSession()) }
            if (session == null) {
                Logs.warn("ExoPlayerImpl", "MediaMetricsService unavailable.")
            } else {
                // flag decides only whether the new session also listens for player events; the
                // log session id is assigned either way.
                if (flag) {
                    player.eventCollector.listenerSet.add(session)
                }

                val sessionId = session.session.sessionId

                // Locking holder keeps another thread from assigning an id between the check and
                // the write; checkState is given whether the current id is still the none value
                // before it is replaced with the new session's id.
                synchronized(holder) {
                    val state = holder.state
                    val id = state.logSessionId
                    val none = LogSessionId.LOG_SESSION_ID_NONE
                    Checks.checkState(SessionUtils.isNone(id))
                    state.logSessionId = sessionId
                }
            }
        }
        1 -> com.vungle.ads.internal.network.r_2.a(arg1 as com.vungle.ads.internal.network.r_2, arg2 as com.vungle.ads.internal.network.q_2, arg3 as String, flag)
        // Same steps as kind 0, but with the metrics session, config store and metrics store types
        // and the Util helpers for the warning and the check.
        2 -> {
            val context = arg1 as Context
            val flag = flag
            val player = arg2 as ConfigStore
            val holder = arg3 as MetricsStore
            val service = context.getSystemService(Context.MEDIA_METRICS_SERVICE) as MediaMetricsManager?
            val session = service?.let { MetricsSession(context, it.createPlaybackSession()) }
            if (session == null) {
                Util.warn("ExoPlayerImpl", "MediaMetricsService unavailable.")
            } else {
                if (flag) {
                    player.eventCollector.listenerSet.add(session)
                }

                val sessionId = session.session.sessionId

                synchronized(holder) {
                    val state = holder.state
                    val id = state.logSessionId
                    val none = LogSessionId.LOG_SESSION_ID_NONE
                    Util.checkState(SessionUtils.isNone(id))
                    state.logSessionId = sessionId
                }
            }
        }
        // Writes the event under the session id taken from the metadata; flag is passed to
        // persistEvent unchanged.
        3 -> {
            val logger = arg1 as Reporter
            val event = arg2 as LogEvent
            val metadata = arg3 as EventMetadata
            val flag = flag
            // Level 3 is Log.DEBUG, so this line is written only when debug logging is enabled for
            // that tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "disk worker: log non-fatal event to persistence", null)
            }
            (logger.persistence as EventPersistence).persistEvent(event, metadata.sessionId, flag)
        }
        4 -> {
            val instance = arg1 as ReturnValueWebViewClient
            val webView = arg2 as WebView
            val url = arg3 as String
            val flag = flag
            val api = instance.api
            val flutterApi = DefaultCallback(0)
            val registrar = api.registrar
            // The update is sent only for a client instance the registry knows; otherwise a
            // missing-instance error is reported and nothing is sent.
            if (!(registrar.instanceRegistry as InstanceRegistry).containsInstance(instance)) {
                android.support.v4.media.session.a_2.v("missing-instance-error", "Callback to `WebViewClient.doUpdateVisitedHistory` failed because native instance was not in the instance manager.", "")
            } else {
                val messenger = registrar.messenger as MessageSender
                val codec = registrar.codec()
                // The message is built from the client, web view, url and flag, encoded with the
                // registrar's codec, and any reply goes to a ProxyHandler wrapping a
                // DefaultCallback.
                val channel = PigeonChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.doUpdateVisitedHistory", codec, null, 27)
                channel.send(V_2.f0(instance, webView, url, flag), ProxyHandler(flutterApi, 0))
            }
        }
        // Kinds 5 to 13 only cast the arguments and hand them with flag to a static method; flag
        // comes last for kinds 5 and 13, first for kinds 6 to 11, and second for kind 12.
        5 -> {
            val service = arg1 as EventServiceImpl
            val entry = arg2 as String
            val map = arg3 as Map<*, *>
            val flag = flag
            EventServiceImpl.a(service, entry, map, flag)
        }
        6 -> {
            val listener = arg1 as MaxAdExpirationListener
            val expectedAd = arg2 as MaxAd
            val newAd = arg3 as MaxAd
            val flag = flag
            x2_2.H(flag, listener, expectedAd, newAd)
        }
        // The local names are reused across kinds and don't match the cast types: newAd holds a
        // MaxReward here, a MaxError in kinds 8, 9 and 11, and expectedAd is a String in kinds 8
        // and 11.
        7 -> {
            val listener = arg1 as MaxAdListener
            val expectedAd = arg2 as MaxAd
            val newAd = arg3 as MaxReward
            val flag = flag
            x2_2.d(flag, listener, expectedAd, newAd)
        }
        8 -> {
            val listener = arg1 as MaxNativeAdListener
            val expectedAd = arg2 as String
            val newAd = arg3 as MaxError
            val flag = flag
            x2_2.J(flag, listener, expectedAd, newAd)
        }
        9 -> {
            val listener = arg1 as MaxAdListener
            val expectedAd = arg2 as MaxAd
            val newAd = arg3 as MaxError
            val flag = flag
            x2_2.G(flag, listener, expectedAd, newAd)
        }
        10 -> {
            val listener = arg1 as MaxNativeAdListener
            val expectedAd = arg2 as MaxNativeAdView
            val newAd = arg3 as MaxAd
            val flag = flag
            x2_2.K(flag, listener, expectedAd, newAd)
        }
        11 -> {
            val listener = arg1 as MaxAdListener
            val expectedAd = arg2 as String
            val newAd = arg3 as MaxError
            val flag = flag
            x2_2.p(flag, listener, expectedAd, newAd)
        }
        12 -> {
            val adListener = arg1 as com.ironsource.sdk.controller.v_2.ControllerResultCallback
            val expectedAd = flag
            val leaderboard = arg2 as String
            val rewardedAd = arg3 as String
            com.ironsource.sdk.controller.v_2.ControllerResultCallback.l(adListener, expectedAd, leaderboard, rewardedAd)
        }
        13 -> {
            val context = arg1 as Context
            val config = arg2 as OpenWrapSDKConfig
            val listener = arg3 as OpenWrapSDKInitializer.Listener
            val isAdvertisingIdEnabled = flag
            OpenWrapSDKInitializerImpl.c(context, config, listener, isAdvertisingIdEnabled)
        }
        else -> {
            val logger = arg1 as Reporter
            val eventName = arg2 as String
            val flag = flag
            // The same listener is given both to the ReportTask and, wrapped in a
            // ResultCallbackAdapter, to submit, with eventName as submit's first argument.
            val listener = arg3 as (Any?) -> Any?
            (logger.dispatcher as Dispatcher).submit(eventName, ReportTask(logger, flag, eventName, listener, 3), ResultCallbackAdapter(listener, 14))
        }
    }
    }
}
