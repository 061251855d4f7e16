/*
 * Packs a case number and up to three untyped values so that one Runnable class can carry any of
 * about thirty deferred callbacks. run() switches on caseId and casts target, argument and extra
 * to the types that case expects. It then either hands them to a static helper or runs a short
 * sequence of its own: reporting to or finishing an ad measurement session, loading or showing an
 * ad while recording a numeric state, passing action and event notifications to listeners, warming
 * paywall web assets, ending a view transition, or forwarding WebViewClient callbacks over a
 * Flutter Pigeon message channel. Instances keep no state between runs. Callers must pair each
 * caseId with the value types that case casts to, or run() throws ClassCastException.
 */
package app.callbacks2

import actions.ActionView
import adapters.ProcessCallbackHolder
import ads.AdLoadListener
import ads.AdShowCallback
import ads.AdShowListener
import ads.InternalAd
import ads.InternalFullscreenAd
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.webkit.ClientCertRequest
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.Fragment
import channel.ChannelCodec
import channel.Messenger
import com.applovin.impl.a1_2
import com.applovin.impl.g1_2
import com.applovin.impl.g3_2
import com.applovin.impl.h1_2
import com.applovin.impl.h2_2
import com.applovin.impl.i2_2
import com.applovin.impl.k4_2
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.q7_2
import com.applovin.impl.r8_2
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.w0_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinPostbackListener
import com.iab.omid.library.appodeal.adsession.AdSession
import com.iab.omid.library.appodeal.adsession.ErrorType
import com.inmobi.media.Ej_2
import com.inmobi.media.core.config.models.AdConfig
import com.inmobi.media.qq
import com.inmobi.media.ub_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.V_2
import com.revenuecat.purchases.ui.revenuecatui.paywalls.PaywallAssetWarmerImpl
import common.ActionListener
import common.MessageChannel
import consumers.ValueConsumer
import errors.ErrorFactory
import eventdata.EventDetails
import events.ActionPayload
import events.Event
import gam.GamAdCache
import gam.GamShowCallback
import gam.GamShowListener
import gam.InternalGamObject
import gam.InternalGamShowable
import interaction.ActionEvent
import io.bidmachine.AdProcessCallback
import io.bidmachine.AdsFormat
import io.bidmachine.ExpirationHandler
import listeners.AdRequestListener
import loading.LoadCallback
import logging.Logger2
import app.omid.ad.AdSessionBase
import paywall.PaywallCacheTask
import paywall.PaywallState
import purchases.PurchasesLogger
import app.parcel.ApiHolder
import app.paywall.AdRequest2
import tasks.KeyedTask
import webview.bridge.CallbackManager
import webview.bridge.DefaultCallback
import webview.bridge.InstanceManager
import webview.bridge.ResultHandler
import webview.bridge.ReturnValueWebViewClient

// Runs one of several small callbacks, selected by caseId.
class TaskRunner(
    val caseId: Int,
    val target: Any?,
    val argument: Any?,
    val extra: Any?
) : Runnable {

    /**
     * Reorders its parameters: listener becomes target, argument stays argument, and context
     * becomes extra. The caseId passed in must therefore name a case whose target and extra casts
     * accept those types.
     */
    constructor(listener: ExpirationHandler.Listener, context: Context, argument: Any?, caseId: Int) :
        this(caseId, listener, argument, context)

    /**
     * Each branch casts with unchecked `as`, so a caseId paired with the wrong field types fails
     * only when run() executes, not at construction. Any caseId outside 0..28, including
     * negatives, falls to the else branch.
     */
    override fun run() { when (caseId) {

        // Cases 0 and 1 only cast their fields and pass them, in the same order, to a static
        // helper.
        0 -> {
            val config = target as AdConfig.WebAssetCacheConfig
            qq.a(config, argument as qq, extra as Context)
        }

        1 -> {
            val source = target as Ej_2
            ub_2.a(source, argument as ub_2, extra as String?)
        }

        // The error is reported only when the session already holds an AdSession; when it is null,
        // nothing is reported or logged. Throwables from error() or logging are caught and logged
        // so they never reach the thread running this task. The casts sit outside the try and can
        // still throw.
        2 -> {
            val session = target as AdSessionBase
            val errorType = argument as ErrorType
            val errorMessage = extra as String
            try {
                val adSession: AdSession? = session.adSession
                if (adSession != null) {
                    adSession.error(errorType, errorMessage)
                    Logger2.log(session.logTag, "error")
                }
            } catch (e: Throwable) { Logger2.logException(e) }
        }

        // Teardown order: adView and adEvents are cleared first, then the AdSession is finished if
        // present, then onDestroyed is posted to run after destroyDelayMillis(). When onDestroyed
        // is null, nothing is posted, so the handler is only touched when a callback was supplied.
        3 -> {
            val session = target as AdSessionBase
            val onDestroyed = argument as Runnable?
            val handler = extra as Handler?
            try {
                session.adView = null; session.adEvents = null
                val adSession: AdSession? = session.adSession
                if (adSession != null) adSession.finish()
                Logger2.log(session.logTag, "destroy")
                if (onDestroyed != null) handler!!.postDelayed(onDestroyed, session.destroyDelayMillis())
            } catch (e: Throwable) { Logger2.logException(e) }
        }

        // The keyed task runs before its entry is removed, and the removal happens under
        // cache.lock so it is serialized with any other code holding that lock. The task key must
        // be a String. When the format has no map yet, nothing is removed.
        4 -> {
            val cache = target as GamAdCache
            val task = argument as KeyedTask
            val format = extra as AdsFormat
            task.run()
            val key = task.key as String
            synchronized(cache.lock) {
                val ads = cache.adsByFormat[format] as MutableMap<String, *>?
                if (ads != null) ads.remove(key)
            }
        }

        5 -> {
            val gamObject = target as InternalGamObject
            val context = extra as Context
            val callback = argument as LoadCallback
            // state is set to 2 before load(), so it holds 2 even when load() throws. On failure
            // the exception is logged and passed to ErrorFactory, and the callback receives
            // onLoadFailed(), so the caller is still told the load ended.
            try { gamObject.state = 2; gamObject.load(context, callback) }
            catch (e: Throwable) { Logger2.logException(e); ErrorFactory.create("Exception loading InternalGAM object", e); callback.onLoadFailed() }
        }

        6 -> {
            val gamObject = target as InternalGamShowable
            val activity = argument as Activity
            val listener = extra as GamShowListener
            // Same pattern with state 4. The failure path reaches processShowFail by casting
            // listener to GamShowCallback and following holder.callback, so it requires exactly
            // that listener and holder chain.
            try { gamObject.state = 4; gamObject.show(activity, listener) }
            catch (e: Throwable) {
                Logger2.logException(e)
                val error = ErrorFactory.create("Exception showing InternalGAM object", e)
                (((listener as GamShowCallback).holder as ProcessCallbackHolder).callback as AdProcessCallback).processShowFail(error)
            }
        }

        // Cases 7 to 9 read the listener property once into a local and call it only if it is
        // non-null. With no listener attached, the action or event is dropped without any error.
        7 -> {
            val actionView = target as ActionView; val actionEvent = argument as ActionEvent
            val payload = extra as ActionPayload
            val listener: ActionListener? = actionView.actionListener
            if (listener != null) listener.onAction(actionView, actionEvent, payload)
        }

        8 -> {
            val request = target as AdRequest2; val actionEvent = argument as ActionEvent
            val payload = extra as ActionPayload
            val listener: AdRequestListener? = request.listener
            if (listener != null) listener.onAction(request, actionEvent, payload)
        }

        9 -> {
            val request = target as AdRequest2; val event = argument as Event
            val details = extra as EventDetails
            val listener: AdRequestListener? = request.listener
            if (listener != null) listener.onEvent(request, event, details)
        }

        // The LinkedHashSet of URLs is turned into a List in insertion order and passed, with the
        // task's Application, to the warmer's d(). Any Throwable is captured in a Result instead
        // of escaping, and only a failure is logged, together with the original exception.
        10 -> {
            val task = target as PaywallCacheTask
            val warmer = argument as PaywallState
            val urls = extra as LinkedHashSet<String>
            val result: Result<Unit> = try {
                val application: Application = task.application
                (warmer as PaywallAssetWarmerImpl).d(application, urls.toList()); Result.success(Unit)
            } catch (e: Throwable) { Result.failure(e) }
            val failure = result.exceptionOrNull()
            if (failure != null) PurchasesLogger.handler.e("[Purchases] - ERROR", "Paywalls V2 web_view warming failed.", failure)
        }

        11 -> {
            val container = target as ViewGroup; val view = argument as View
            val effect = extra as androidx.fragment.app.d_2
            // endViewTransition runs before the effect chain, so the container no longer treats
            // the view as transitioning by the time c.a.c is called.
            container.endViewTransition(view)
            effect.c.a.c(effect)
        }

        12 -> {
            val inOperation = target as androidx.fragment.app.A0_2; val outOperation = argument as androidx.fragment.app.A0_2
            val transitionInfo = extra as androidx.fragment.app.n; val inFragment: Fragment = inOperation.c
            val outFragment: Fragment = outOperation.c
            val isReversed = transitionInfo.o
            val transitionImpl = androidx.fragment.app.p0_2.a
            if (isReversed) outFragment.getEnterTransitionCallback()
            else       inFragment.getEnterTransitionCallback()
        }

        // The client-certificate request is forwarded to the Dart side only when the client object
        // is registered in the instance manager. If it is not, a_2.v is called with the
        // missing-instance-error code and message, and nothing is sent. Otherwise the client,
        // WebView and request are sent on the named Pigeon channel, and the reply goes through
        // ResultHandler tag 21 to a fresh DefaultCallback.
        13 -> {
            val client = target as ReturnValueWebViewClient
            val webView = argument as WebView; val request = extra as ClientCertRequest
            val api: CallbackManager = client.api
            val callback = DefaultCallback(0)
            val apiHolder: ApiHolder = api.apiHolder
            if (!(apiHolder.instanceManager as InstanceManager).containsInstance(client)) {
                android.support.v4.media.session.a_2.v("missing-instance-error",
                    "Callback to `WebViewClient.onReceivedClientCertRequest` failed because native instance was not in the instance manager.",
                    "")
            } else {
                val messenger = apiHolder.messenger as Messenger
                val codec: ChannelCodec = apiHolder.getCodec()
                MessageChannel(
                    messenger,
                    "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedClientCertRequest",
                    codec,
                    null, 27
                ).send(V_2.f0(client, webView, request), ResultHandler(callback, 21))
            }
        }

        // Same flow as case 13 for requestLoading. Only the channel name, the request type and
        // ResultHandler tag 22 differ.
        14 -> {
            val client = target as ReturnValueWebViewClient
            val webView = argument as WebView; val request = extra as WebResourceRequest
            val api: CallbackManager = client.api
            val callback = DefaultCallback(0)
            val apiHolder: ApiHolder = api.apiHolder
            if (!(apiHolder.instanceManager as InstanceManager).containsInstance(client)) {
                android.support.v4.media.session.a_2.v("missing-instance-error",
                    "Callback to `WebViewClient.requestLoading` failed because native instance was not in the instance manager.",
                    "")
            } else {
                val messenger = apiHolder.messenger as Messenger
                val codec: ChannelCodec = apiHolder.getCodec()
                MessageChannel(
                    messenger,
                    "dev.flutter.pigeon.webview_flutter_android.WebViewClient.requestLoading",
                    codec,
                    null, 27
                ).send(V_2.f0(client, webView, request), ResultHandler(callback, 22))
            }
        }

        // As in case 5: state 2 is written before load(). A thrown exception is logged and
        // reported through onAdLoadFailed with the error built by ErrorFactory.
        15 -> {
            val ad = target as InternalAd; val context = extra as Context
            val listener = argument as AdLoadListener
            try { ad.state = 2; ad.load(context, listener) }
            catch (e: Throwable) {
                Logger2.logException(e)
                listener.onAdLoadFailed(ad, ErrorFactory.create("Exception loading InternalAd object", e))
            }
        }

        // As in case 6 with state 4. The failure path requires the listener to be an
        // AdShowCallback whose holder is a ProcessCallbackHolder.
        16 -> {
            val ad = target as InternalFullscreenAd; val activity = argument as Activity
            val listener = extra as AdShowListener
            try { ad.state = 4; ad.show(activity, listener) }
            catch (e: Throwable) {
                Logger2.logException(e)
                val error = ErrorFactory.create("Exception showing InternalAd object", e)
                (((listener as AdShowCallback).holder as ProcessCallbackHolder).callback as AdProcessCallback).processShowFail(error)
            }
        }

        // Cases 17 through 28 only cast their three fields and pass them to a static helper on the
        // owning type; any ordering or threading rules live in those helpers.
        17 -> {
            val presenter = target as a1_2; val ad = argument as w0_2
            val activity = extra as Activity
            a1_2.b(presenter, ad, activity)
        }

        18 -> {
            val adView = target as com.applovin.impl.adview.a_2
            val first = argument as String?; val second = extra as String?
            com.applovin.impl.adview.a_2.n(adView, first, second)
        }

        19 -> {
            val loader = target as g1_2; val item = argument as h1_2
            val consumer = extra as ValueConsumer
            g1_2.b(loader, item, consumer)
        }

        20 -> {
            val loader = target as g1_2; val items = argument as List<*>?
            val consumer = extra as ValueConsumer
            g1_2.a(loader, items, consumer)
        }

        21 -> {
            val manager = target as i2_2; val item = argument as h2_2
            val items = extra as List<*>?
            i2_2.b(manager, item, items)
        }

        22 -> {
            val tracker = target as k4_2; val view = argument as View
            val items = extra as List<*>?
            k4_2.f(tracker, view, items)
        }

        23 -> {
            val tracker = target as k4_2; val name = argument as String?
            val onDone = extra as Runnable?
            k4_2.a(tracker, name, onDone)
        }

        24 -> {
            val adViewImpl = target as MaxAdViewImpl
            val ad = argument as com.applovin.impl.mediation.ads.a_2.a_3
            val state = extra as com.applovin.impl.i_2
            MaxAdViewImpl.l(adViewImpl, ad, state)
        }

        25 -> {
            val listener = target as MaxFullscreenAdImpl.b_2
            val ad = argument as g3_2; val maxAd = extra as MaxAd
            MaxFullscreenAdImpl.b_2.b(listener, ad, maxAd)
        }

        26 -> {
            val listener = target as MaxFullscreenAdImpl.b_2
            val adUnitId = argument as String?; val error = extra as MaxError
            MaxFullscreenAdImpl.b_2.a(listener, adUnitId, error)
        }

        27 -> {
            val sdk = target as com.applovin.impl.sdk.l_2
            val name = argument as String?; val ad = extra as com.applovin.impl.sdk.ad.b_2
            q7_2.b(sdk, name, ad)
        }

        28 -> {
            val service = target as r8_2
            val request = argument as com.applovin.impl.sdk.network.e_2; val listener = extra as AppLovinPostbackListener?
            r8_2.e(service, request, listener)
        }

        else -> {
            // The else branch also catches every unlisted caseId. The helper receives the ad
            // before the listener, which is the reverse of the field order.
            val adService = target as AppLovinAdServiceImpl
            val listener = argument as AppLovinAdLoadListener?; val ad = extra as AppLovinAd?
            AppLovinAdServiceImpl.f(adService, ad, listener)
        }
    } }
}
