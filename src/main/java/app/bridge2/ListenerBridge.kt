/*
 * Adapts a single target object to many callback interfaces: every callback casts target to the
 * type it expects and forwards the call there, so an instance only works for the callbacks that
 * match what it wraps, and any other call throws on the cast. Paywall and purchase callbacks go to
 * PaywallHost's optional listener, MRAID and viewability events to MraidAdController or
 * AdObjectImpl, ad lifecycle events to AdView's external listener, phase events to AdPhaseManager,
 * and network parameter queries to NetworkConfig. Three text-input methods share and mutate the
 * fields of one object from io.flutter.plugin.editing. The bridge keeps no state of its own beyond
 * target.
 */
package app.bridge2

import adcore.AdFailure
import adcore.MainThreadRunner
import adcore.PrefsUtils
import adevents.AdError
import adevents.ExternalUrlHandler
import adlisteners.AdClickListener
import adlogging.AdLog
import adphase.AdPhaseController
import adphase.AdPhaseListener
import adphase.AdPhaseManager
import adphase.PhaseRecoveryBlock
import android.graphics.Rect
import android.net.Uri
import android.view.MenuItem
import appset.AppSetIdHolder
import batch.BatchResultListener
import batchqueue.PendingBatchQueue
import callbacks.BlockInvoker
import clickcallbacks.DeepLinkCallback
import bidmachine.adapter2.OnEventTriggerAlt
import clicks.UrlClickCallback
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.internal.ads.w5_2
import com.google.android.gms.tasks.OnSuccessListener
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction
import dialogs.MainThread
import dialogspecs.ErrorEvent
import dismissal.DismissRequest
import errormapping.ErrorMapper
import fullscreen.AdRunnable
import fullscreen.FullscreenAd
import geometry.QuadAccumulator
import inputclients.InputClient
import io.bidmachine.AdListener
import io.bidmachine.AdObjectImpl
import io.bidmachine.AdProcessCallback
import io.bidmachine.AdView
import io.bidmachine.AdsFormat
import io.bidmachine.IAd
import io.bidmachine.NetworkConfig
import io.bidmachine.NetworkConfigParams
import io.bidmachine.MraidResizeListener
import java.lang.ref.WeakReference
import java.util.EnumMap
import kotlin.math.ceil
import loading.LoadListener
import menus.MenuCallback
import menus.MenuModel
import mraid.MraidView
import mraid.MraidViewListener
import mraidads.MraidAdController
import mraidcontent.AdContentView
import mraiderrors.MraidError
import offeringimages.OfferingImagePreDownloader
import paywallevents.PaywallEvent
import paywallevents.PaywallEventListener
import paywallhost.PaywallHost
import paywallresources.OfferingResources
import purchasedecisions.PurchaseDecision
import purchaselogging.LogConfig
import purchaselogging.PurchasesLogger
import purchaseresults.PurchaseResultCallbacks
import resultcallbacks.ResultCallback
import app.purchases2.LogLevel
import revenue.PaywallOffering
import app.purchases2.PurchasePackage
import textinput.EditingState
import textinput.InputConfiguration
import toolbar.ToolbarMenuHost
import urlhandling.UrlHandlers
import viewability.ViewabilityEvent
import visibility.VisibilityTrackerListener

class ListenerBridge(@JvmField var target: Any?):PaywallEventListener, MraidViewListener, VisibilityTrackerListener, AdListener, NetworkConfigParams, OnSuccessListener<Any?>, BatchResultListener, PurchaseResultCallbacks, AdPhaseListener, MenuCallback, LoadListener {

    /**
     * Leaves target null, so every callback that casts it to a non-null type throws until target
     * is assigned; only the two result-callback methods tolerate null.
     */
    constructor() : this(null)

    val client: Any?
        get() = target

    override fun forwardDismiss() {(target as PaywallHost).listener?.forwardDismiss()}

    override fun forwardRenderFailure(view: MraidView, error: MraidError) {(target as MraidAdController).onFailed(ErrorMapper.toAdError(error))}

    override fun notifyProcessShown(view: MraidView) {((target as MraidAdController).processCallback as AdProcessCallback).processShown()}

    /**
     * With no listener the safe call yields null and the request is resolved with true, so a close
     * request is never left unanswered.
     */
    override fun forwardCloseRequest(v: DismissRequest) {if ((target as PaywallHost).listener?.forwardCloseRequest(v) == null) v.resolve(true)}

    override fun onPageFinishedLoading(view: MraidView, state: String) {}

    /**
     * The click is reported before the deep link is opened; the raw url is converted with
     * PrefsUtils.fromUrl and the outcome reaches o through DeepLinkCallback.
     */
    override fun handleDeepLinkClick(view: MraidView, url: String, o: UrlClickCallback) {
        (target as AdClickListener).onAdClicked()
        view.context.also{ context -> UrlHandlers.deepLinkOpener.open(context, PrefsUtils.fromUrl(url), DeepLinkCallback(o, 0)) }
    }

    /**
     * Passes a null error, unlike notifyViewabilityFailure, which carries the failure.
     */
    override fun notifyViewabilityEvent(a: ViewabilityEvent) {
        (target as AdObjectImpl).adProcessCallback.onVisibilityTrackerViewabilityEvent(a, null)
    }

    override fun notifyResized(view: MraidView) {(target as MraidResizeListener).P(view)}

    override fun onExpandStarted(view: MraidView) {}

    /**
     * Collects prepared mediation configs per network name. Null entries and entries whose
     * preparation returns null are skipped, the per-network list and the result map are created
     * only on first use, and a network with nothing prepared gets no key. For networks a and b,
     * where a holds [null, x] with x preparing to p and b has no configs, the result is {a=[p]};
     * if no network yields anything the result is null rather than an empty map.
     */
    fun prepareMediationConfigs(networks: List<String>): HashMap<String, ArrayList<Map<String, Any>>>?  {
        val c = target as NetworkConfig
        var allConfigs: HashMap<String, ArrayList<Map<String, Any>>>? = null
        for (network in networks) {
            var res: ArrayList<Map<String, Any>>? = null
            val configs = c.typedMediationConfigs[network]
            if (configs != null) {
                for (config in configs) {
                    config?.let {
                        val preparedConfig = c.prepareTypedMediationConfig(config)
                        preparedConfig?.let {
                            if (res == null) {
                                res = ArrayList()
                            }
                            res!!.add(preparedConfig)
                        }
                    }
                }
            }
            res?.let {
                if (allConfigs == null) {
                    allConfigs = HashMap()
                }
                allConfigs!![network] = res!!
            }
        }
        return allConfigs
    }

    override fun onLoadStarted() {}

    /**
     * Error code 6 counts as a completed show and returns here; every other code is mapped through
     * ErrorMapper and reported as a failure.
     */
    fun handleShowResult(
        view: AdContentView, error: MraidError,) {
        val b1 = target as MraidAdController
        if (error.code == 6) {
            b1.onCompleted()
            return
        }
        b1.onFailed(ErrorMapper.toAdError(error))
    }

    /**
     * Pre-downloads only when imageDownloader holds a value; otherwise it just logs at verbose
     * level. Legacy paywall images and component resources are both requested, and downloadPending
     * runs only when the component resources report pending entries.
     */
    fun preDownloadImages(offering: PaywallOffering) {
        val preDownloader = target as OfferingImagePreDownloader
        if (preDownloader.imageDownloader.value != null) {
            val level = LogLevel.DEBUG
            val logger = PurchasesLogger.logger
            // Logging is skipped unless the configured level is at or below DEBUG.
            if (LogConfig.level <= level) {
                com.moloco.sdk.internal.E_2.w(level, StringBuilder("[Purchases] - "), logger,
                    "OfferingImagePreDownloader: starting image download")
            }
            val paywall = offering.paywall
            if (paywall != null) {
                val images = paywall.config.images()
                // Null image slots are dropped; each remaining path replaces the path of
                // assetBaseUrl while its scheme and authority are kept.
                val uris = listOfNotNull(images.primary, images.secondary, images.tertiary).map { path ->
                    Uri.parse(paywall.assetBaseUrl.toString()).buildUpon().path(path).build()
                }
                preDownloader.downloadImages(uris)
            }
            val components = OfferingResources.components(offering)
            if (components != null) {
                val resources = OfferingResources.resourceUris(components)
                preDownloader.downloadImages(resources.images)
                if (!resources.pending.isEmpty()) {
                    preDownloader.downloadPending()
                    return
                }
            }
        } else {
            val level = LogLevel.VERBOSE
            val logger = PurchasesLogger.logger
            if (LogConfig.level <= level) {
                logger.log("[Purchases] - " + level.name, "OfferingImagePreDownloader won't pre-download images")
            }
        }
    }

    /**
     * Reconfigures the input object for a new client: b.d() runs first, then the configuration and
     * a new InputClient for id i are stored before the editing-state holder is swapped.
     */
    fun applyEditingState(i: Int, fieldState: InputConfiguration) {
        val b = target as io.flutter.plugin.editing.i_2
        b.d()
        b.f = fieldState
        b.e = InputClient(2, i, 15)
        // The old b.h is handed b before it is replaced, and the new holder built from the
        // autofill edit state receives b only at the end, after every field is set.
        b.h.e(b)
        b.h = io.flutter.plugin.editing.f_2(fieldState.autofill?.editState as EditingState?, b.a)
        b.e(fieldState)
        // Forces the next updateEditingValue to restart input whatever the composing text is.
        b.i = true
        if (b.e.type == 3) {
            b.p = false
        }
        // Clears the cursor rectangle that updateCursorRect stores, so the previous client's
        // rectangle is not kept.
        b.m = null
        b.h.a(b)
    }

    /**
     * Computes the on-screen bounds of a box under a 4x4 column-major transform and stores them in
     * b.m as a pixel Rect.
     */
    fun updateCursorRect(height: Double, width: Double, matrix: DoubleArray) {
        val b = target as io.flutter.plugin.editing.i_2
        val transformed = DoubleArray(4)
        // The transform counts as affine when its projective row is (0, 0, 1); QuadAccumulator
        // receives this as a flag.
        val isAffine =
            matrix[3] == 0.0 && matrix[7] == 0.0 && matrix[15] == 1.0
        // Seeds both x bounds (indices 0 and 1) and both y bounds (2 and 3) with the projected
        // origin; the other three corners then go to QuadAccumulator, which shares this array.
        transformed[0] = matrix[12] / matrix[15]
        transformed[1] = transformed[0]
        transformed[2] = matrix[13] / matrix[15]
        transformed[3] = transformed[2]
        val quad = QuadAccumulator(isAffine, matrix, transformed, 14)
        quad.addPoint(height, 0.0)
        quad.addPoint(height, width)
        quad.addPoint(0.0, width)
        val scale =
            b.a.context.resources.displayMetrics.density.toDouble()
        // Bounds are scaled by display density; left and top truncate while right and bottom round
        // up, so an x range of 10.3 to 20.2 at density 2 gives left 20 and right 41, never
        // shrinking the box.
        b.m =
            Rect(
                (transformed[0] * scale).toInt(),
                (transformed[2] * scale).toInt(),
                ceil(transformed[1] * scale).toInt(),
                ceil(transformed[3] * scale).toInt()
            )
    }

    /**
     * Stores the new editing state and decides whether the platform input connection must restart.
     */
    fun updateEditingValue(state: EditingState) {
        val b = target as io.flutter.plugin.editing.i_2
        val view = b.a
        // When no restart is pending yet, one is needed only if the previous state had a non-empty
        // composing region whose text differs from the new composing text in length or in any
        // character; without a previous composing region the flag stays false.
        if (!b.i) {
            val o = b.o
            // Restart input when the composing text differs from the previous state
            if (o != null && o.composingStart >= 0 && o.composingEnd > o.composingStart) {
                val length = o.composingEnd - o.composingStart
                // Previous composing "ab" at 3..5 and new "ab" at 0..2 match, so no restart; new
                // "ac" forces one.
                var textEquivalent = length == state.composingEnd - state.composingStart
                if (textEquivalent) {
                    for (i in 0 until length) {
                        if (o.text[i + o.composingStart] != state.text[i + state.composingStart]) {
                            textEquivalent = false
                            break
                        }
                    }
                }
                b.i = !textEquivalent
            }
        }
        b.o = state
        b.h.f(state)
        // The restart comes after b.h has the new state, and the flag is cleared so it fires once
        // per change.
        if (b.i) {
            b.b.restartInput(view)
            b.i = false
        }
    }

    override fun onShowSuccess(view: MraidView, error: MraidError) {(target as MraidAdController).onCompleted()}

    override fun forwardLoaded() {
        (target as PaywallHost).listener?.forwardLoaded()
    }

    override fun forwardCustomerInfoUpdate(customerInfo: CustomerInfo) {(target as PaywallHost).listener?.forwardCustomerInfoUpdate(customerInfo)}

    /**
     * A null target skips the call; otherwise the error goes to the ResultCallback in w.d, while
     * invokeInfoCallback uses w.c.
     */
    override fun invokeErrorCallback(error: PurchasesError) {(target as w5_2?)?.let{w -> (w.d as ResultCallback).invoke(error)}}

    /**
     * Wraps the failure message in an AdError with code 108 before passing it on.
     */
    override fun notifyViewabilityFailure(a: ViewabilityEvent, f: AdFailure) {
        (target as AdObjectImpl).adProcessCallback.onVisibilityTrackerViewabilityEvent(a, AdError(108, f.message))
    }

    /**
     * If the toolbar menu is showing the panel is closed; otherwise the menu is reopened only when
     * onPreparePanel for panel 0 accepts it.
     */
    override fun handlePanelClosed(menu: MenuModel) {
        with(target as ToolbarMenuHost) {
            windowCallback.apply{
                if (decorToolbar.toolbar.isMenuShowing()) onPanelClosed(108, menu)
                else {
                    if (onPreparePanel(0, null, menu))
                        onMenuOpened(108, menu)
                }
            }
        }
    }

    override fun forwardEvent(event: PaywallEvent) {(target as PaywallHost).listener?.forwardEvent(event)}

    /**
     * A missing key gives null; a stored value that is not a String throws ClassCastException.
     */
    override fun getFromNetworkParams(s: String): String? {
        return (target as NetworkConfig).networkParams[s] as String?
    }

    override fun onCollapsed(view: MraidView) {}

    override fun forwardPurchaseCompleted(customerInfo: CustomerInfo, storeTransaction: StoreTransaction) {
        (target as PaywallHost).listener?.forwardPurchaseCompleted(customerInfo, storeTransaction)
    }

    override fun forwardPurchaseError(error: PurchasesError) {(target as PaywallHost).listener?.forwardPurchaseError(error)}

    override fun forwardPackagePurchase(rcPackage: PurchasePackage) {(target as PaywallHost).listener?.forwardPackagePurchase(rcPackage)}

    /**
     * Only a successful batch removes its entries from pending, and only while holding the pending
     * list's lock; on failure they stay queued.
     */
    override fun removeFromPendingList(list: ArrayList<*>, success : Boolean) {
        val listener = (target as PendingBatchQueue).listener
        list.size
        if(success){
            synchronized((target as PendingBatchQueue).pending) {(target as PendingBatchQueue).pending.removeAll(list)}
        }
    }

    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem) = false

    /**
     * Unlike the deep-link and browser handlers, this one does not report the click itself; the
     * AdClickListener is handed to ExternalUrlHandler instead.
     */
    override fun handleExternalUrl(view: MraidView, url: String, o: UrlClickCallback) {
        view.context.also{context -> UrlHandlers.openExternal(context, url, ExternalUrlHandler(target as AdClickListener, o))}
    }

    override fun onPhaseCommitVisible(adPhaseController: AdPhaseController) {
        with (target as AdPhaseManager) {
            AdLog.log(logTag, "onAdPhaseCommitVisible (%s)", false, adPhaseController)
            commitVisible(adPhaseController)
        }
    }

    /**
     * An empty argument list yields null without consulting NetworkConfig.
     */
    override fun obtainNetworkMediationConfigs(vararg networks: String): Map<String, ArrayList<Map<String, Any>>>?{
        return if (networks.isNotEmpty()) prepareMediationConfigs(listOf(*networks)) else null
    }

    /**
     * Returns a copy, so callers can change the map without touching networkParams.
     */
    override fun obtainNetworkParams(): Map<String, Any> {
        return HashMap((target as NetworkConfig).networkParams)
    }

    override fun onAdClicked(ad: IAd) {(target as AdView).externalListener?.onAdClicked((target as AdView))}

    override fun onAdExpired(ad: IAd) {(target as AdView).externalListener?.onAdExpired((target as AdView))}

    override fun onAdImpression(ad: IAd) {(target as AdView).externalListener?.onAdImpression((target as AdView))}

    override fun onAdLoadFailed(ad: IAd, error: AdError) {(target as AdView).externalListener?.onAdLoadFailed((target as AdView), error)}

    /**
     * Showing starts right after the external listener hears of the load, with no separate show
     * call.
     */
    override fun onAdLoaded(ad: IAd) {
        (target as AdView).externalListener?.onAdLoaded((target as AdView))
        (target as AdView).performShow()
    }

    override fun onAdShowFailed(ad: IAd, error: AdError) {(target as AdView).externalListener?.onAdShowFailed((target as AdView), error)}

    /**
     * Only an id whose scope equals 2 is stored; other scopes are ignored.
     */
    override fun onSuccess(result: Any?) {
        (result as AppSetIdInfo).run {
            if(scope == 2) {(target as AppSetIdHolder).appSetId = id}
        }
    }

    override fun onViewabilityChanged(isViewable: Boolean) {(target as AdObjectImpl).unifiedAd.e(isViewable)}

    /**
     * Does nothing once the manager is no longer active. Otherwise the fullscreen ad, if its weak
     * reference is still set, is told the show failed, and a recovery block for the current phase
     * runs at once when there is no phase, or is scheduled after that phase's timeout.
     */
    override fun onPhaseCommitVisibleFailed(adPhaseController: AdPhaseController, error: AdFailure) {
        with (target as AdPhaseManager) {
            AdLog.log(logTag, "onAdPhaseCommitVisibleFailed (%s) - %s", true, adPhaseController, error)
            if (!state.isActive()) return
            ((callback.adRef as WeakReference<*>).get() as FullscreenAd?)?.onShowFailed(error)
            val phase = currentPhase
            val recovery = BlockInvoker(1, PhaseRecoveryBlock(phase, this@with, null))
            if (phase == null) {
                recovery.invoke()
                return
            }
            executor.schedule(phase.info().timeout, null, recovery)
        }
    }

    override fun invokeInfoCallback(customerInfo: CustomerInfo) {(target as w5_2?)?.let{w -> (w.c as ResultCallback).invoke(customerInfo)}}

    override fun handleBrowserClick(view: MraidView, url: String, o: UrlClickCallback) {
        (target as AdClickListener).onAdClicked()
        view.context.also{context ->  UrlHandlers.browserOpener.open(context, PrefsUtils.fromUrl(url), OnEventTriggerAlt(o, 0)) }
    }

    override fun removeFromNetworkParams(s: String): String? {
        return (target as NetworkConfig).networkParams.remove(s) as String?
    }

    override fun showDialog(view: MraidView, dialogSpec: ErrorEvent) {
        com.bumptech.glide.d_2.Q(MainThread.findDialogContext(view.activityContext() ?: view.context, view), dialogSpec)
    }

    /**
     * The manager reports loaded only once every phase has loaded, after clearing the active
     * phase; callback.onLoaded fires only when state.complete(true) returns true.
     */
    override fun onPhaseLoaded(adPhaseController: AdPhaseController) {
        with (target as AdPhaseManager) {
            AdLog.log(logTag, "onAdPhaseLoaded (%s)", false, adPhaseController)
            if (!phases.all { it.state.hasLoaded() }) return
            setActivePhase(null)
            if (state.complete(true)) callback.onLoaded(this@with)
        }
    }

    /**
     * The failed controller is always removed and destroyed. Before the manager has loaded, the
     * load fails through callback.onLoadFailed when state.complete(false) returns true. After
     * loading and showing, the whole manager fails; after loading without showing, it is marked
     * expired.
     */
    override fun onPhaseFailToLoad(adPhaseController: AdPhaseController, error: AdFailure) {
        with (target as AdPhaseManager) {
            AdLog.log(logTag, "onAdPhaseFailToLoad (%s) - %s", true, adPhaseController, error)
            AdLog.log(logTag, "removeAndDestroyAdPhaseController (%s)", false, adPhaseController)
            phases.remove(adPhaseController)
            removeAndDestroyAdPhaseController(adPhaseController)
            if (state.hasLoaded()) {
                if (state.shown.get()) {
                    fail(AdFailure("Fail to load after show (CacheType - ${config.cacheType}) - $error")); return
                }
                // compareAndSet lets only the first failing phase set status 13 and go on to
                // notify the ad, even if several phases fail.
                val expired = state.expired.compareAndSet(false, true)
                if (expired) {
                    state.setStatus(13)
                }
                if (expired) {
                    val ad = (callback.adRef as WeakReference<*>).get() as FullscreenAd?
                    if (ad != null) {
                        // The fullscreen ad gets the same once-only expiry, and its expiry
                        // notification is posted to the main thread.
                        val adState = ad.state
                        val adExpired = adState.expired.compareAndSet(false, true)
                        if (adExpired) {
                            adState.setStatus(13)
                        }
                        if (adExpired) {
                            AdLog.log(ad.logTag, "notifyAdExpired", false)
                            MainThreadRunner.post(AdRunnable(ad, 2))
                            return
                        }
                    }
                }
            } else {
                if (state.complete(false)){
                    callback.onLoadFailed(this@with, error); return
                }
            }
        }
    }

    override fun forwardClosed() {(target as PaywallHost).listener?.forwardClosed()}

    override fun forwardUrl(url: String) {(target as PaywallHost).listener?.forwardUrl(url)}

    override fun handleShowFailure(view: MraidView, error: MraidError) {
        ((target as MraidAdController).processCallback as AdProcessCallback).processShowFail(ErrorMapper.toAdError(error))
    }

    /**
     * With no listener the purchase decision is resolved with true, so it is not left pending.
     */
    override fun forwardPackageResult(rcPackage: PurchasePackage, h: PurchaseDecision) {
        (target as PaywallHost).listener?.forwardPackageResult(rcPackage, h) ?: h.resolve(true)
    }

    override fun forwardErrorResult(error: PurchasesError) {(target as PaywallHost).listener?.forwardErrorResult(error)}

    /**
     * Converts formats to remote names, reuses prepareMediationConfigs, then maps each returned
     * name back to its AdsFormat. Names that byRemoteName cannot resolve are dropped, so the
     * EnumMap can come back empty; no formats yields null.
     */
    override fun obtainNetworkMediationConfigs(vararg formats: AdsFormat): EnumMap<AdsFormat, List<Map<String, Any>>>? {
        return if(formats.isNotEmpty()){
            prepareMediationConfigs(formats.map{f->f.remoteName})?.let{
                val k =EnumMap<AdsFormat, List<Map<String, Any>>>(AdsFormat::class.java)
                for (b1 in it){
                    AdsFormat.byRemoteName(b1.key)?.let{fmt-> k[fmt]=b1.value }
                }
                k
            }
        }else null
    }

    companion object {
        // Digits, '#' and '*'
        @JvmStatic
        fun isDtmfKey(keyCode: Int): Boolean {
            // Compares against character codes, so keyCode 35 ('#') gives true and 65 ('A') gives
            // false.
            return keyCode in '0'.code..'9'.code || keyCode == '#'.code || keyCode == '*'.code
        }
    }

}
