/*
 * Adapts one object to many callback and service interfaces by holding a single untyped delegate
 * plus an integer kind. Each override casts the delegate to the type that callback needs and
 * forwards to it, so an instance works only through the interfaces that match the object it was
 * built with; any other call ends in a ClassCastException. Where one method serves two kinds of
 * caller, kind picks the branch: 10 for an ad request versus an auction session, and 7 for an
 * image picker versus an init response. Some methods do real work here: fanning calls out over an
 * array of loaders, scheduling init retries with a growing delay, admitting ad responses to a
 * shared cache, and checking a purchases API key against the configured store.
 */
package adapters

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Pair
import android.webkit.WebView
import android.widget.EditText

import app.AppContextHolder

import auction.AuctionSession

import app.purchases2.ErrorCode
import billing.KeyPlatform
import billing.KeyValidation
import app.purchases2.LogLevel
import app.purchases2.Offerings
import billing.PurchaseCallback
import billing.PurchasesConfig
import billing.PurchasesOrchestrator
import billing.ReceiptSource
import billing.StoreType

import boundary.ReflectionUtil

import callables.PeerSupplier

import callbacks.StatusCallback

import com.google.ads.mediation.ironsource.IronSourceMediationAdapter
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.gms.internal.ads.B5_2
import com.ironsource.mediationsdk.logger.IronSourceError
import com.revenuecat.purchases.DangerousSettings
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.SimulatedStoreErrorDialogActivity
import com.revenuecat.purchases.models.StoreTransaction
import com.unity3d.ironsourceads.InitListener

import common.Logger
import common.ResultCallback
import common.UiExecutor

import convert.MetadataConverter

import core.LogConfig
import core.LogUtils
import core.SyncState

import emoji.EmojiLoader

import engine.MessageDispatcher

import errors.AdError

import functions.ResultFunction

import io.bidmachine.AdRequest
import io.bidmachine.AdResponse
import io.bidmachine.InternalNetworkInitializationCallback
import io.bidmachine.NetworkAdUnitManager
import io.bidmachine.NetworkAdapter
import io.bidmachine.NetworkInitializationCallback
import io.bidmachine.TrackEventType
import io.bidmachine.AdResponseCache
import io.bidmachine.AdResponseStatus
import io.bidmachine.protobuf.AdCachePlacementControl
import io.bidmachine.protobuf.InitResponse
import io.bidmachine.InitRequestCallback
import io.bidmachine.z0_2

import java.io.File
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationHandler
import java.net.HttpURLConnection
import java.nio.ByteBuffer
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean

import listeners.UriListener

import logs.RetryDelayMessage

import media.SequenceLoader

import messaging.BinaryReply
import messaging.MessageHandler
import messaging.Messenger
import messaging.TaskQueueOptions

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewStartUpCallbackBoundaryInterface
import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface
import org.json.JSONObject

import outcome.OutcomeListener

import picker.ImagePickerDelegate

import purchases.OfferingsReceiver
import purchases.PendingCallback
import purchases.PurchasesListener

import reporting.ErrorReporter

import settings.Settings
import settings.SettingsTransform

import shared.DefaultSettingsTransform
import shared.SharedHandler

import startup.StartUpCallback

import state.MutableObservableState
import state.ObservableState

import storage.FileHelper

import strings.StringConcat

import tasks.CallbackTask

import threads.Threads

import timing.TimeProvider

import upload.UploadError

import webkit.JsReplyProxyPeer
import webkit.MessagePort
import webkit.StartUpLocation
import webkit.StartUpResult
import webkit.WebViewFeatures

import webkitapi.MessageListener
import webkitapi.UserAgentMetadata
import webkitapi.WebMessageData

open class DelegatingListener : InitListener, StatusCallback, NetworkInitializationCallback, ResultCallback,
    io.flutter.plugin.editing.a_2, PurchasesListener, UriListener, OutcomeListener, SequenceLoader, Messenger,
    WebMessageListenerBoundaryInterface, WebViewStartUpCallbackBoundaryInterface {
    /**
     * Chosen by the caller, or fixed at 8 by the EditText constructor. onRequestFailed and
     * onRequestSuccess branch on 10, and onSuccess(Any?) branches on 7.
     */
    @JvmField
    val kind: Int

    /**
     * The single target of every call. Each method casts it to its own expected type, such as an
     * Array of SequenceLoader, a MessageDispatcher or a NetworkAdapter, so it must hold the type
     * that matches the interface the instance is used through. With the kind-only constructor it
     * stays null until assigned.
     */
    @JvmField
    var delegate: Any? = null

    val target: Any?
        get() = delegate

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Wraps the edit text in B5_2 as the delegate and fixes kind at 8.
     */
    constructor(text: EditText) {
        kind = 8
        delegate = B5_2(text)
    }

    /**
     * The SharedHandler returned here is the same type that setMessageHandlerOnQueue accepts as
     * its queue.
     */
    override fun makeBackgroundTaskQueue(webResourceRequest: TaskQueueOptions): SharedHandler {
        return (delegate as MessageDispatcher).makeBackgroundTaskQueue(webResourceRequest)
    }

    /**
     * Same as setMessageHandlerOnQueue with a null queue.
     */
    override fun setMessageHandler(str: String?, handler: MessageHandler?) {
        (delegate as MessageDispatcher).setMessageHandlerOnQueue(str, handler, null)
    }

    /**
     * Keeps asking the loaders to continue loading while at least one of them made progress.
     */
    override fun continueLoading(x: Long): Boolean {
        // Works in rounds. Each round finds the earliest pending position across the loaders and
        // asks every loader that sits at that position, or has a pending position no later than x,
        // to continue. Example: loaders at 100 and 900 with x = 500 give a minimum of 100, so only
        // the first is asked; if it reports progress, the round repeats with a fresh minimum. The
        // loop stops once a round makes no progress or all loaders report Long.MIN_VALUE, and the
        // result is true if any round advanced anything.
        var continuedLoading = false
        while (true) {
            val nextLoadPositionUs = getNextLoadPositionUs()
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                break
            }
            var madeProgressThisIteration = false
            for (source in delegate as Array<SequenceLoader>) {
                val sourceNextLoadPositionUs: Long = source.getNextLoadPositionUs()
                // A loader at the overall minimum is always asked, even when that minimum lies
                // beyond x. A loader reporting Long.MIN_VALUE has finished and fails both tests.
                if (sourceNextLoadPositionUs == nextLoadPositionUs || sourceNextLoadPositionUs != Long.MIN_VALUE && sourceNextLoadPositionUs <= x) {
                    // The non-short-circuit or asks every eligible loader in the round, not only
                    // those up to the first that made progress.
                    madeProgressThisIteration = madeProgressThisIteration or source.continueLoading(x)
                }
            }
            continuedLoading = continuedLoading or madeProgressThisIteration
            if (madeProgressThisIteration) {
                continue
            }
            break
        }
        return continuedLoading
    }

    override fun onError(purchasesError: PurchasesError) {
        val onReceivePurchaserInfo: OfferingsReceiver = delegate as OfferingsReceiver
        onReceivePurchaserInfo.onError(purchasesError)
    }

    /**
     * Handles a failed init request. When initializer.f is empty, initializer.h grows: a value of
     * zero or less restarts at z0_2.j, otherwise it doubles and is clamped to z0_2.k. For
     * instance, a stored 4000 with a cap of 6000 doubles to 8000 and is clamped to 6000. That
     * delay is logged and the optional listener gets the error. When f is not empty, none of this
     * happens and the retry is posted with zero delay.
     */
    override fun onFailure(responseBase: Any?) {
        val proto = responseBase as AdError
        val initializer = (delegate as InitRequestCallback).b
        var retryDelayMs = 0L
        if (initializer.f.isEmpty()) {
            val currentDelay = initializer.h
            if (currentDelay <= 0L) {
                initializer.h = z0_2.j
            } else {
                // Double the retry delay, capped at the maximum
                initializer.h = currentDelay * 2L
                val maxDelay = z0_2.k
                if (initializer.h >= maxDelay) {
                    initializer.h = maxDelay
                }
            }
            retryDelayMs = initializer.h
            Logger.log(RetryDelayMessage(retryDelayMs))
            val listener = initializer.g
            listener?.e(proto)
        }
        val retryTask = initializer.d
        // Every failure posts the retry task once. onSuccess removes pending posts of this same
        // task from the same handler.
        UiExecutor.handler.postDelayed(retryTask, retryDelayMs)
        // The loading event is closed with the error whether or not the delay grew.
        initializer.c.eventFinish(TrackEventType.InitLoading, null, null, proto)
    }

    override fun onReceived(offerings: Offerings) {
        (delegate as OfferingsReceiver).onReceived(offerings)
    }

    /**
     * Returns the smallest buffered position of the loaders, or [Long.MIN_VALUE] if all of them are fully buffered.
     */
    override fun getBufferedPositionUs(): Long {
        // Long.MAX_VALUE is a sentinel meaning no loader contributed. Example: loaders at 500,
        // Long.MIN_VALUE and 300 give 300. If every loader reports Long.MIN_VALUE, or the array is
        // empty, the sentinel survives and is mapped back to Long.MIN_VALUE.
        var bufferedPositionUs = Long.MAX_VALUE
        for (source in delegate as Array<SequenceLoader>) {
            val rendererBufferedPositionUs = source.getBufferedPositionUs()
            if (rendererBufferedPositionUs != Long.MIN_VALUE) {
                bufferedPositionUs = Math.min(bufferedPositionUs, rendererBufferedPositionUs)
            }
        }
        return if (bufferedPositionUs == Long.MAX_VALUE) Long.MIN_VALUE else bufferedPositionUs
    }

    /**
     * Returns the smallest next load position of the loaders, or [Long.MIN_VALUE] if all of them have finished loading.
     */
    override fun getNextLoadPositionUs(): Long {
        // Uses the same minimum-with-sentinel scheme as getBufferedPositionUs. continueLoading
        // relies on the Long.MIN_VALUE result to stop looping.
        var nextLoadPositionUs = Long.MAX_VALUE
        for (source in delegate as Array<SequenceLoader>) {
            val sourceNextLoadPositionUs = source.getNextLoadPositionUs()
            if (sourceNextLoadPositionUs != Long.MIN_VALUE) {
                nextLoadPositionUs = Math.min(nextLoadPositionUs, sourceNextLoadPositionUs)
            }
        }
        return if (nextLoadPositionUs == Long.MAX_VALUE) Long.MIN_VALUE else nextLoadPositionUs
    }

    /**
     * A fixed list that does not depend on the delegate.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    /** Returns whether any of the loaders is currently loading.  */
    override fun isLoading(): Boolean {
        // Stops at the first loader that is loading; an empty array gives false.
        for (source in delegate as Array<SequenceLoader>) {
            if (source.isLoading()) {
                return true
            }
        }
        return false
    }

    override fun setMessageHandlerOnQueue(str: String?, handler: MessageHandler?, taskQueue: SharedHandler?) {
        (delegate as MessageDispatcher).setMessageHandlerOnQueue(str, handler, taskQueue)
    }

    /**
     * Sends with no reply callback.
     */
    override fun send(str: String?, byteBuffer: ByteBuffer?) {
        (delegate as MessageDispatcher).sendWithReply(str, byteBuffer, null)
    }

    override fun sendWithReply(str: String?, byteBuffer: ByteBuffer?, reply: BinaryReply?) {
        (delegate as MessageDispatcher).sendWithReply(str, byteBuffer, reply)
    }

    /**
     * With kind 10, the failure goes straight to the AdRequest. Otherwise the delegate is an
     * auction session: its ad unit manager gets a null auction result and is cleared, and the
     * session listener, if still present, is told of the failure. The session is finished last,
     * after every notification.
     */
    fun onRequestFailed(code: AdError) {
        when (kind) {
            10 -> (delegate as AdRequest).processApiRequestFail(code)
            else -> {
                val session = delegate as AuctionSession
                val adUnitManager = session.adUnitManager as NetworkAdUnitManager
                adUnitManager.notifyNetworkAuctionResult(null)
                adUnitManager.notifyNetworkClearAuction()
                val listener = session.listener()
                if (listener != null) {
                    val requestListener = listener as io.bidmachine.AuctionRequestListener
                    requestListener.c.processApiRequestLoadedFail(requestListener.b, code)
                }
                session.finish()
            }
        }
    }

    fun disconnect() {
        (delegate as HttpURLConnection).disconnect()
    }

    override fun onUploadFailed(result: UploadError) {
        (delegate as ImagePickerDelegate).handleError(result)
    }

    /**
     * Marks the adapter as neither initialized nor initializing before notifying anyone, so
     * callbacks that query the adapter see the final state. Every waiting callback gets the
     * failure message, and the set is then cleared so those callbacks are not notified again on a
     * later outcome.
     */
    override fun onFail(str: String?) {
        val adapter = delegate as NetworkAdapter
        adapter.isInitialized.set(false)
        adapter.isInitializing.set(false)
        val iterator = adapter.initializeCallbackSet.iterator()
        while (iterator.hasNext()) {
            val callback = iterator.next() as InternalNetworkInitializationCallback
            callback.onFail(adapter, str)
        }
        adapter.initializeCallbackSet.clear()
    }

    /**
     * Forwards only the error message. The !! turns a null error into a NullPointerException.
     */
    override fun onInitFailed(error: IronSourceError?) {
        (delegate as InitializationCompleteCallback).onInitializationFailed(error!!.errorMessage)
    }

    /**
     * Sets IronSourceMediationAdapter.c before notifying, so it is already true when the
     * completion callback runs.
     */
    override fun onInitSuccess() {
        IronSourceMediationAdapter.c.set(true)
        (delegate as InitializationCompleteCallback).onInitializationSucceeded()
    }

    /**
     * Converts a raw boundary message into the listener's own types, then calls the delegate
     * MessageListener. Each port handle becomes a MessagePort, the payload becomes WebMessageData,
     * and the reply proxy becomes a JsReplyProxyPeer. A payload whose type is neither string nor
     * array buffer yields no data, and the listener is not called.
     */
    override fun onPostMessage(
        scriptingContainer: WebView?,
        arrayBuffer: InvocationHandler?,
        uri: Uri?,
        isMainFrame: Boolean,
        jsReplyProxy: InvocationHandler?
    ) {
        val message = ReflectionUtil.castTo(
            WebMessageBoundaryInterface::class.java,
            arrayBuffer
        ) as WebMessageBoundaryInterface
        // Populate Ports
        val portHandles: Array<InvocationHandler> = message.getPorts()
        // Makes one wrapper per handle, in the same order, so port indexes match the handles in
        // the message.
        val ports = arrayOfNulls<MessagePort>(portHandles.size)
        for (i in portHandles.indices) {
            ports[i] = MessagePort(0)
            ports[i]!!.boundaryInterface = ReflectionUtil.castTo(
                WebMessagePortBoundaryInterface::class.java,
                portHandles[i]
            ) as WebMessagePortBoundaryInterface?
        }

        // Populate data
        val responseMessage: WebMessageData?
        if (WebViewFeatures.messagePayload.isSupported()) {
            // The typed payload is read only when the payload feature is supported; otherwise the
            // message is read through getData.
            val portBoundaryInterface = ReflectionUtil.castTo(
                WebMessagePayloadBoundaryInterface::class.java,
                message.getMessagePayload()
            ) as WebMessagePayloadBoundaryInterface
            // 0 is a string payload, 1 an array buffer payload
            when (portBoundaryInterface.getType()) {
                0 -> responseMessage =
                    WebMessageData(portBoundaryInterface.getAsString())

                1 -> responseMessage =
                    WebMessageData(portBoundaryInterface.getAsArrayBuffer())

                else ->
                    responseMessage = null
            }
        } else {
            // This path is for runtimes without typed payloads and carries only what getData
            // returns.
            responseMessage = WebMessageData(message.getData())
        }

        // Setup replyProxy
        if (responseMessage != null) {
            val jsReplyProxyBoundaryInterface = ReflectionUtil.castTo(
                JsReplyProxyBoundaryInterface::class.java,
                jsReplyProxy
            ) as JsReplyProxyBoundaryInterface
            // Asks the proxy for its peer, passing a PeerSupplier built from the proxy and 7, and
            // casts the result for the listener.
            val replyProxyAdapter: JsReplyProxyPeer = jsReplyProxyBoundaryInterface.getOrCreatePeer(
                PeerSupplier(
                    jsReplyProxyBoundaryInterface,
                    7
                )
            ) as JsReplyProxyPeer
            (delegate as MessageListener).onPostMessage(
                scriptingContainer,
                responseMessage,
                uri,
                isMainFrame,
                replyProxyAdapter
            )
        }
    }

    /**
     * Mirrors onFail. The adapter is first marked initialized and no longer initializing, then
     * each waiting callback gets onSuccess, and the set is cleared.
     */
    override fun onSuccess() {
        val adapter = delegate as NetworkAdapter
        adapter.isInitialized.set(true)
        adapter.isInitializing.set(false)
        val iterator = adapter.initializeCallbackSet.iterator()
        while (iterator.hasNext()) {
            val callback = iterator.next() as InternalNetworkInitializationCallback
            callback.onSuccess(adapter)
        }
        adapter.initializeCallbackSet.clear()
    }

    /**
     * With kind 7, the result is a Uri for the image picker, handed to the main thread through a_2
     * with code 28. Otherwise it is an init response: initializer.h is set to 0 so the next
     * onFailure takes the restart branch at z0_2.j. Any pending retry post is removed, the
     * optional listener and the event tracker are told of success, and the startup directory is
     * emptied.
     */
    override fun onSuccess(o: Any?) {
        when (kind) {
            7 -> {
                val uri = o as Uri
                val pickerDelegate = delegate as ImagePickerDelegate
                Threads.runOnMain(com.unity3d.services.core.properties.a_2(28, pickerDelegate, uri))
            }

            else -> {
                val response = o as InitResponse
                val initializer = (delegate as InitRequestCallback).b
                initializer.h = 0L
                val retryTask = initializer.d
                UiExecutor.handler.removeCallbacks(retryTask)
                val listener = initializer.g
                listener?.onSuccess(response)
                initializer.c.eventFinish(TrackEventType.InitLoading, null, null, null)
                val startupTracker = initializer.i
                try {
                    // mkdirs runs first so the directory exists before clearDirectory. Any
                    // throwable here is reported and swallowed, so it does not propagate after
                    // success was already delivered.
                    val file = File(startupTracker.context.filesDir, "bm/quality/startup")
                    file.mkdirs()
                    FileHelper.clearDirectory(file)
                } catch (e: Throwable) {
                    ErrorReporter.report(e)
                }
            }
        }
    }

    /**
     * Turns the start-up result into StartUpLocation lists. There is one entry per blocking
     * location, and one per async location only when the async feature is supported; otherwise the
     * async list stays null. The Throwable entries are only counted, never read. The callback runs
     * through a CallbackTask posted to the main looper, so it runs later on the main thread rather
     * than inside this call.
     */
    override fun onSuccess(invocationHandler: InvocationHandler) {
        val handler: WebViewStartUpResultBoundaryInterface =
            ReflectionUtil.castTo(
                WebViewStartUpResultBoundaryInterface::class.java,
                invocationHandler
            ) as WebViewStartUpResultBoundaryInterface
        Objects.requireNonNull(handler)
        val blockingLocations: List<Throwable> = handler.getBlockingStartUpLocations()
        val blockingResults = ArrayList<StartUpLocation>()
        for (ignored in blockingLocations) blockingResults.add(StartUpLocation())
        var asyncResults: ArrayList<StartUpLocation>? = null
        if (WebViewFeatures.asyncStartUp.isSupported()) {
            val asyncLocations: List<Throwable> = handler.getAsyncStartUpLocations()
            asyncResults = ArrayList()
            for (ignored in asyncLocations) asyncResults.add(StartUpLocation())
        }
        val result = StartUpResult(blockingResults, asyncResults, handler)
        val callback = (delegate as com.unity3d.services.core.webview.b_2).c as StartUpCallback
        Handler(Looper.getMainLooper()).post(CallbackTask(callback, result, 9))
    }

    /**
     * When the loader reports load state 1, a fixed true state is returned at once. Otherwise a
     * mutable state starting at false is returned, and an EmojiLoadCallback is registered with it,
     * so callers observe the change instead of waiting.
     */
    fun loadedState(): ObservableState<Boolean> {
        val loader = EmojiLoader.get()
        if (loader.getLoadState() == 1) {
            return FixedState(true)
        }
        val suspendedSdkInitialization: MutableObservableState<Boolean> = androidx.compose.runtime.d_2.j(false)
        loader.registerCallback(EmojiLoadCallback(suspendedSdkInitialization, this))
        return suspendedSdkInitialization
    }

    /** Returns the user-agent metadata of the WebView settings.  */
    fun getUserAgentMetadata(): UserAgentMetadata {
        return MetadataConverter.fromMap(
            (delegate as WebSettingsBoundaryInterface).getUserAgentMetadataMap()
        )
    }

    /**
     * Resets the state and fails every pending callback with the same error inside the
     * orchestrator lock. Other code that locks the same orchestrator sees both steps as one.
     */
    fun failPendingCallbacks(purchasesError: PurchasesError) {
        val orchestrator: PurchasesOrchestrator = delegate as PurchasesOrchestrator
        synchronized(orchestrator) {
            orchestrator.resetState()
            for (request in orchestrator.getPendingCallbacks() as List<PendingCallback>) {
                orchestrator.dispatchError(request, purchasesError)
            }
        }
    }

    /**
     * Passes the same position to every loader, with none of the filtering that continueLoading
     * applies.
     */
    override fun reevaluateBuffer(positionUs: Long) {
        for (source in delegate as Array<SequenceLoader>) {
            source.reevaluateBuffer(positionUs)
        }
    }

    /**
     * Under the orchestrator lock, decides the sync flag and builds the two PurchaseCallback
     * result functions. It then posts the transactions outside the lock and finally sets the state
     * to SyncState.NONE.
     */
    fun onPurchasesUpdated(purchases: List<*>) {
        val orchestrator: PurchasesOrchestrator = delegate as PurchasesOrchestrator
        val syncAttributesAndOfferingsIfNeeded: Boolean
        val postReceiptHelpers: Pair<ResultFunction, ResultFunction>
        // Example for the flag: transactions with products [a, b] and [c], where only b is cached,
        // give false because the second has no cached product. An empty list gives true, since all
        // holds for no elements.
        synchronized(orchestrator) {
            // True when every transaction has at least one product that is already cached
            syncAttributesAndOfferingsIfNeeded =
                (purchases as List<StoreTransaction>).all { transaction ->
                    (transaction.c as Iterable<String>).any { iapKey ->
                        orchestrator.productCache.get().productsById.containsKey(iapKey)
                    }
                }
            orchestrator.productCache.get()
            // The callback built with 1 is passed to postTransactions first, and the one built
            // with 0 second.
            postReceiptHelpers = Pair<ResultFunction, ResultFunction>(
                PurchaseCallback(orchestrator, 1),
                PurchaseCallback(orchestrator, 0)
            )
        }
        // Runs after the lock is released. The user id and sharing flag are read from the
        // orchestrator at call time.
        orchestrator.postReceiptHelper.postTransactions(
            purchases,
            orchestrator.getAppUserId(),
            orchestrator.getAllowSharingAccount(),
            ReceiptSource.PURCHASE,
            syncAttributesAndOfferingsIfNeeded,
            postReceiptHelpers.first,
            postReceiptHelpers.second
        )
        // Runs once postTransactions has returned.
        orchestrator.updateState(SyncState.NONE)
    }

    /**
     * With kind 10, the response goes straight to the AdRequest. Otherwise it is an auction
     * result. It is marked Busy or Idle depending on whether the session is still live, may be
     * admitted to the shared response cache, and is then either released or delivered to the
     * session listener.
     */
    fun onRequestSuccess(infoBase: AdResponse) {
        when (kind) {
            10 -> (delegate as AdRequest).processApiRequestSuccess(infoBase)
            else -> {
                val session = delegate as AuctionSession
                // The session counts as released once it is destroyed or canceled, or once its
                // weakly held listener has been collected.
                val isReleased = (session.destroyed as AtomicBoolean).get() ||
                        (session.canceled as AtomicBoolean).get() ||
                        (session.listenerRef as WeakReference<*>).get() == null
                // A released session has nobody to hand the response to, so the response enters
                // the cache as Idle rather than Busy.
                infoBase.setStatus(if (isReleased) AdResponseStatus.Idle else AdResponseStatus.Busy)
                val cache = AdResponseCache.a()
                if (infoBase.canCache()) {
                    Logger.logTagged("AdResponseManager", io.bidmachine.c_2(18, infoBase))
                    // Every read and write of the cached list happens under cache.a, so the counts
                    // and candidates stay consistent with the removal and addition below.
                    synchronized(cache.a) {
                        val requestParameters = infoBase.getAdRequestParameters()
                        val responses = cache.b
                        val size = responses.size
                        var busyCandidate: AdResponse? = null
                        var idleCandidate: AdResponse? = null
                        var busyCount = 0
                        var matchedCount = 0
                        var index = 0
                        // Only responses whose request parameters match are counted. Among them,
                        // the loop counts all matches, keeps the cheapest Idle one (ties keep the
                        // earlier), keeps the first Busy one, and counts the Busy ones. Example:
                        // matches of Idle 2.0, Busy 1.0 and Idle 1.5 give an idle candidate of
                        // 1.5, a busy candidate of 1.0, a busyCount of 1 and a matchedCount of 3.
                        while (index < size) {
                            val cached = responses[index] as AdResponse
                            index++
                            if (!requestParameters.isParametersMatched(cached.getAdRequestParameters())) {
                                continue
                            }
                            matchedCount++
                            if (cached.getStatus() == AdResponseStatus.Idle) {
                                // Keep the cheapest idle response
                                if (idleCandidate != null && !(idleCandidate.getPrice() > cached.getPrice())) {
                                    continue
                                }
                                idleCandidate = cached
                                continue
                            }
                            if (cached.getStatus() == AdResponseStatus.Busy) {
                                busyCount++
                                if (busyCandidate == null) {
                                    busyCandidate = cached
                                }
                            }
                        }
                        // Picks which cached response may give way. Normally this is the cheapest
                        // Idle one. When the new response is Busy and the matching Busy count has
                        // reached the retain limit, the first Busy response is set to Idle and
                        // becomes the candidate, unless an Idle response priced no higher exists.
                        var evictionCandidate: AdResponse?
                        if (infoBase.getStatus() == AdResponseStatus.Busy && busyCandidate != null) {
                            val retainControl = AdResponseCache.d.get(requestParameters.getAdsType().getName()) as AdCachePlacementControl?
                            val maxRetainCount: Int
                            if (retainControl != null) {
                                maxRetainCount = retainControl.getMaxRetainCount()
                            } else {
                                maxRetainCount = 0
                            }
                            // A missing or non-positive retain limit means 2. Example: two Busy
                            // matches with no placement control reach the limit, so the first is
                            // set Idle. If an Idle candidate at 0.5 exists and the busy one is at
                            // 1.0, the Idle one is chosen because it is not more expensive.
                            if (busyCount >= (if (maxRetainCount <= 0) 2 else maxRetainCount)) {
                                busyCandidate.setStatus(AdResponseStatus.Idle)
                                evictionCandidate = busyCandidate
                                if (idleCandidate != null && !(idleCandidate.getPrice() > busyCandidate.getPrice())) {
                                    evictionCandidate = idleCandidate
                                }
                            } else {
                                evictionCandidate = idleCandidate
                            }
                        } else {
                            evictionCandidate = idleCandidate
                        }
                        val sizeControl = AdResponseCache.d.get(requestParameters.getAdsType().getName()) as AdCachePlacementControl?
                        val maxCacheSize: Int
                        if (sizeControl != null) {
                            maxCacheSize = sizeControl.getMaxCacheSize()
                        } else {
                            maxCacheSize = 0
                        }
                        // A missing or non-positive size limit means 8. Below the limit, or with
                        // no candidate, the response is simply added. At the limit, the new
                        // response is admitted only if its price is at least the candidate's: a
                        // new 3.0 against a candidate of 2.0 expires and removes the candidate,
                        // while a new 1.0 leaves the cache unchanged.
                        if (matchedCount >= (if (maxCacheSize <= 0) 8 else maxCacheSize) && evictionCandidate != null) {
                            // The cache is full: only replace a cheaper response
                            if (!(infoBase.getPrice() >= evictionCandidate.getPrice())) {
                                // Exits only the synchronized block, not the method, so a rejected
                                // response still reaches the release or delivery step below.
                                return@synchronized
                            }
                            // The evicted response is told it expired before it leaves the list.
                            evictionCandidate.notifyExpired(true)
                            cache.b.remove(evictionCandidate)
                        }
                        cache.b.add(infoBase)
                    }
                }
                // A released session releases the response. A live one reports the winning network
                // ad unit, then sets the auction url on the request and delivers the response to
                // the listener; if the listener vanished meanwhile, it marks the response Idle
                // instead. The session is finished only on the live path.
                if (isReleased) {
                    infoBase.release()
                } else {
                    (session.adUnitManager as NetworkAdUnitManager)
                        .notifyNetworkAuctionResult(infoBase.getWinnerNetworkAdUnit())
                    val listener = session.listener()
                    if (listener != null) {
                        val requestListener = listener as io.bidmachine.AuctionRequestListener
                        val request = requestListener.c
                        request.setAuctionUrl(requestListener.a)
                        request.processApiRequestSuccess(infoBase)
                    } else {
                        infoBase.setStatus(AdResponseStatus.Idle)
                    }
                    session.finish()
                }
            }
        }
    }

    /**
     * A missing settings_version makes getInt throw a JSONException. Version 3 uses
     * SharedHandler(10) as the transform; any other version logs an error and falls back to
     * DefaultSettingsTransform. The delegate must be a TimeProvider, which is passed to the
     * transform along with the full JSON.
     */
    fun parseSettings(json: JSONObject): Settings {
        val settingsVersion = json.getInt("settings_version")

        val settingsJsonTransform: SettingsTransform = when (settingsVersion) {
            3 -> SharedHandler(10)
            else -> {
                Log.e(
                    "FirebaseCrashlytics",
                    "Could not determine SettingsJsonTransform for settings version $settingsVersion. Using default settings values.",
                    null
                )
                DefaultSettingsTransform()
            }
        }
        return settingsJsonTransform.buildFromJson(delegate as TimeProvider, json)
    }

    fun setPaymentRequestEnabled(paymentRequestEnabled: Boolean) {
        (delegate as WebSettingsBoundaryInterface).setPaymentRequestEnabled(paymentRequestEnabled)
    }

    /**
     * Runs its checks in order: INTERNET permission, non-blank key, key prefix against the
     * configured store, a release-build test-key block, then the application-context check. The
     * first two throw IllegalArgumentException. Store mismatches are only logged, and the
     * classified result is returned.
     */
    fun validateConfiguration(userAgent: PurchasesConfig): KeyValidation {
        var apiKey: String = userAgent.apiKey
        val context: Context = userAgent.context
        if (context.checkCallingOrSelfPermission(Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {
            throw IllegalArgumentException("Purchases requires INTERNET permission.")
        }
        if (apiKey.isBlank()) {
            throw IllegalArgumentException("API key must be set. Get this from the RevenueCat web app")
        }
        val configuredStore: StoreType = userAgent.store
        // Prefix matching is case-sensitive. A key with no underscore at all is LEGACY, and any
        // other unknown prefix is OTHER_PLATFORM. Example: an amzn_ key with the store set to
        // PLAY_STORE classifies as AMAZON and then maps to AMAZON_KEY_GOOGLE_STORE.
        val apiKeyValidationResult: KeyValidation = when {
            apiKey.startsWith("goog_", false) -> KeyPlatform.GOOGLE
            apiKey.startsWith("amzn_", false) -> KeyPlatform.AMAZON
            apiKey.startsWith("galx_", false) -> KeyPlatform.GALAXY
            apiKey.startsWith("test_", false) -> KeyPlatform.TEST
            !apiKey.contains('_') -> KeyPlatform.LEGACY
            else -> KeyPlatform.OTHER_PLATFORM
        }.run {
            // A test key maps to SIMULATED_STORE whatever the store, and a platform key maps to
            // VALID only when its store matches. Any pairing not listed falls through to
            // OTHER_PLATFORM.
            when {
                this == KeyPlatform.TEST -> KeyValidation.SIMULATED_STORE
                this == KeyPlatform.GOOGLE && configuredStore == StoreType.PLAY_STORE -> KeyValidation.VALID
                this == KeyPlatform.AMAZON && configuredStore == StoreType.AMAZON -> KeyValidation.VALID
                this == KeyPlatform.GALAXY && configuredStore == StoreType.GALAXY -> KeyValidation.VALID
                this == KeyPlatform.GOOGLE && configuredStore == StoreType.AMAZON -> KeyValidation.GOOGLE_KEY_AMAZON_STORE
                this == KeyPlatform.AMAZON && configuredStore == StoreType.PLAY_STORE -> KeyValidation.AMAZON_KEY_GOOGLE_STORE
                this == KeyPlatform.GOOGLE && configuredStore == StoreType.GALAXY -> KeyValidation.GOOGLE_KEY_GALAXY_STORE
                this == KeyPlatform.GALAXY && configuredStore == StoreType.PLAY_STORE -> KeyValidation.GALAXY_KEY_GOOGLE_STORE
                this == KeyPlatform.GALAXY && configuredStore == StoreType.AMAZON -> KeyValidation.GALAXY_KEY_AMAZON_STORE
                this == KeyPlatform.AMAZON && configuredStore == StoreType.GALAXY -> KeyValidation.AMAZON_KEY_GALAXY_STORE
                this == KeyPlatform.LEGACY -> KeyValidation.LEGACY
                this == KeyPlatform.OTHER_PLATFORM -> KeyValidation.OTHER_PLATFORM
                else -> KeyValidation.OTHER_PLATFORM
            }
        }
        // This step only logs. The test-key and legacy-key messages are gated by the configured
        // log level, while each mismatch and the unrecognized case are always logged as errors.
        // VALID logs nothing.
        when (apiKeyValidationResult) {

            KeyValidation.SIMULATED_STORE ->
            {
                val level = LogLevel.WARN
                val logHandler = LogUtils.handler
                if (LogConfig.level.compareTo(level) <= 0) {
                    val message = "Using a Test Store API key.\nThe Test Store is for development only. " +
                            "Never use a Test Store API key in production. Our SDK will crash if using it in production. " +
                            "Test Store purchases are simulated, do not use Google Play or Amazon store, and generate no revenue. " +
                            "Apps submitted with a Test Store API key will be rejected during App Review."
                    logHandler.w("[Purchases] - ${level.name}", message)
                }
            }

            KeyValidation.LEGACY ->
            {
                val level = LogLevel.DEBUG
                val logHandler = LogUtils.handler
                if (LogConfig.level.compareTo(level) <= 0) {
                    com.moloco.sdk.internal.E_2.w(level, StringBuilder("[Purchases] - "), logHandler, "Looks like you're using a legacy API key.\n" +
                            "This is still supported, but it's recommended to migrate to using platform-specific API key, which should look like 'goog_1a2b3c4d5e6f7h', 'amzn_1a2b3c4d5e6f7h', or 'galx_1a2b3c4d5e6f7h'.\n" +
                            "See https://rev.cat/auth for more details.")
                }
            }

            KeyValidation.GOOGLE_KEY_AMAZON_STORE -> LogUtils.handler.e("[Purchases] - ERROR", "Looks like you're using a Google API key but have " +
                    "configured the SDK for the Amazon app store.\n" +
                    "Either use an Amazon API key which should look like 'amzn_1a2b3c4d5e6f7h' or " +
                    "configure the SDK to use Google.\n" +
                    "See https://rev.cat/auth for more details.", null)

            KeyValidation.AMAZON_KEY_GOOGLE_STORE -> LogUtils.handler.e("[Purchases] - ERROR", "Looks like you're using an Amazon API key but have " +
                    "configured the SDK for the Google play store.\n" +
                    "Either use a Google API key which should look like 'goog_1a2b3c4d5e6f7h' " +
                    "or configure the SDK to use Amazon.\n" +
                    "See https://rev.cat/auth for more details.", null)

            KeyValidation.GALAXY_KEY_GOOGLE_STORE -> LogUtils.handler.e("[Purchases] - ERROR", "Looks like you're using a Galaxy Store API key but have " +
                    "configured the SDK for the Google Play Store.\n" +
                    "Either use a Google API key which should look like 'goog_1a2b3c4d5e6f7h' " +
                    "or configure the SDK to use the Galaxy Store.\n" +
                    "See https://rev.cat/auth for more details.", null)

            KeyValidation.GOOGLE_KEY_GALAXY_STORE -> LogUtils.handler.e("[Purchases] - ERROR", "Looks like you're using a Google API key but have " +
                    "configured the SDK for the Galaxy Store.\n" +
                    "Either use a Galaxy Store API key which should look like 'galx_1a2b3c4d5e6f7h' " +
                    "or configure the SDK to use the Play Store.\n" +
                    "See https://rev.cat/auth for more details.", null)

            KeyValidation.GALAXY_KEY_AMAZON_STORE -> LogUtils.handler.e("[Purchases] - ERROR", "Looks like you're using a Galaxy Store API key but have " +
                    "configured the SDK for the Amazon App Store.\n" +
                    "Either use an Amazon API key which should look like 'amzn_1a2b3c4d5e6f7h' " +
                    "or configure the SDK to use the Galaxy Store.\n" +
                    "See https://rev.cat/auth for more details.", null)

            KeyValidation.AMAZON_KEY_GALAXY_STORE -> LogUtils.handler.e("[Purchases] - ERROR", "Looks like you're using an Amazon API key but have " +
                    "configured the SDK for the Galaxy Store.\n" +
                    "Either use a Galaxy Store API key which should look like 'galx_1a2b3c4d5e6f7h' " +
                    "or configure the SDK to use Amazon.\n" +
                    "See https://rev.cat/auth for more details.", null)

            KeyValidation.OTHER_PLATFORM -> LogUtils.handler.e("[Purchases] - ERROR", "The specified API Key is not recognized.\n" +
                    "Ensure that you are using the public app-specific API key, which should look like 'goog_1a2b3c4d5e6f7h', 'amzn_1a2b3c4d5e6f7h', or 'galx_1a2b3c4d5e6f7h'.\n" +
                    "See https://rev.cat/auth for more details.", null)

            else -> Unit
        }
        val androidPlatformInfo: DangerousSettings = userAgent.dangerousSettings
        val flags = (delegate as AppContextHolder).context.applicationInfo.flags
        // The block applies only to a test key, only when the application is not debuggable, and
        // only when neither the d nor the g flag of the dangerous settings is set.
        if (!androidPlatformInfo.d && !androidPlatformInfo.g &&
            apiKeyValidationResult == KeyValidation.SIMULATED_STORE &&
            (flags and ApplicationInfo.FLAG_DEBUGGABLE) == 0
        ) {
            // Redact the key: keep the prefix, the first 2 and the last 4 characters
            var separatorIndex = apiKey.indexOf('_')
            val prefix: String
            val keyBody: String
            // Without an underscore, the whole key is the body and no prefix is kept. Otherwise
            // the prefix includes the underscore.
            if (separatorIndex == -1) {
                prefix = ""
                keyBody = apiKey
            } else {
                separatorIndex++
                prefix = apiKey.take(separatorIndex)
                keyBody = apiKey.substring(separatorIndex)
            }
            // Bodies shorter than 6 characters stay unmasked. Example: the key test_abcdefgh gives
            // prefix test_, body abcdefgh, head ab and tail efgh, which go to E_2.k with the
            // asterisk mask.
            if (keyBody.length >= 6) {
                val head = keyBody.take(2)
                val length = keyBody.length
                // The body has at least 6 characters here, so the tail is always its last 4.
                val tail = keyBody.substring(length - (if (4 > length) length else 4))
                apiKey = com.moloco.sdk.internal.E_2.k(prefix, head, "********", tail)
            }
            val redactedApiKey = apiKey
            val msg = StringConcat.join(
                "Test Store API key used in release build: ", redactedApiKey,
                ". Please configure the Play Store/Amazon app on the RevenueCat dashboard and use its corresponding API key before releasing. Visit https://rev.cat/sdk-test-store to learn more."
            )
            LogUtils.logError(PurchasesError(msg, ErrorCode.ConfigurationError))

            // NEW_TASK is needed because the given context need not be an activity. The dialog
            // receives only the redacted key.
            val intent = Intent(context, SimulatedStoreErrorDialogActivity::class.java)
                .apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra("redactedApiKey", redactedApiKey)
                }

            context.startActivity(intent)
            // Returns early, so the application-context check below is skipped on this path.
            return apiKeyValidationResult
        }
        val applicationContext = context.applicationContext
        // Rejects a context whose applicationContext is not an Application; this runs only after
        // all logging is done.
        if (applicationContext !is Application) throw IllegalArgumentException("Needs an application context.")
        return apiKeyValidationResult
    }

}
