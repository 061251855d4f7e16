/*
 * Performs one deferred action per instance, chosen in run() by the integer kind. The three
 * untyped slots are cast to whatever that branch expects, so a caller must put objects of exactly
 * those types in the right slots or run() throws ClassCastException. Branches that receive a
 * TaskCompletionSource complete it on both the normal and the exceptional path, so anything
 * waiting on its task is released. Kinds 7, 12 and 16 share one tracker-refresh pattern. Kind 10
 * shares a release counter and executor with AudioTrackReleaser under its lock.
 */
package app.parcel

import android.content.Context
import android.content.Intent
import android.media.AudioTrack
import android.os.Handler
import android.util.Pair
import android.view.Surface
import android.view.SurfaceView
import android.view.ViewGroup
import android.widget.ImageView
import app.adtasks.AdTask
import app.adtasks.AdTaskCallback
import app.analytics.EventDispatcher
import app.audiosink.AudioListener
import app.billing.ProductEntry
import app.callbacks.CallbackTask
import app.callbacks.FlutterErrorHandler
import app.callbacks.FlutterErrorMap
import app.checks.Checks
import app.checks2.Conditions
import app.codec.MultiCallbackAdapter
import app.collect.FrozenList
import app.collect.FrozenListBuilder
import app.compat.AudioTrackReleaser
import app.compat.SurfaceCompat
import app.config.Signals
import app.config.SignalsClient
import app.core.AppInitializer
import app.data.DataRestrictionUtils
import app.dispatch2.OfferingsResultHandler
import app.dispatch2.OfferingsSync
import app.dispatch2.OfferingsUpdate
import app.display.SurfaceSyncer
import app.display.SurfaceTask
import app.editor.EditCommand
import app.editor.EditSession
import app.editor.StreamWriter
import app.editor.TextState
import app.events.EventPayload
import app.exo.WindowInfo
import app.exo.WindowPlayerBase
import app.exo.WindowPlayerHost
import app.exoanalytics.WindowAnalytics
import app.exosource.WindowId
import app.exosource.WindowLoadData
import app.itemplayer.ItemInfo
import app.itemplayerimpl.ItemPlayerBase
import app.itemsource.ItemId
import app.links.LinkFactory
import app.links.LinkResolver
import app.links.ResultExecutor
import app.media.PeriodInfo
import app.player.PeriodPlayerBase
import app.player.PlayerHandler
import app.player.PlayerHost
import app.pricing.PaywallCacheTask
import app.purchases2.Offering
import app.resources.ResourceHelper
import app.signals.SignalsBuilder
import app.source.PeriodId
import app.store.ConfigStore
import app.surface.Transactions
import app.sync.SyncGroups
import app.tasks2.CrashlyticsSingleton
import app.util2.CommonUtils
import app.video.VideoPlayer
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.media.Ej_2
import com.inmobi.media.Jq
import com.inmobi.media.Oj_2
import com.inmobi.media.Pm
import com.inmobi.media.Z3_2
import com.inmobi.media.an
import com.inmobi.media.el
import com.inmobi.media.hl
import com.inmobi.media.i1_2
import com.inmobi.media.ib
import com.inmobi.media.n1_2
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.V_2
import com.vungle.ads.internal.AnalyticsClient
import com.vungle.ads.internal.model.j3_2
import com.vungle.ads.internal.protos.Sdk
import org.json.JSONObject
import java.util.Objects
import java.util.concurrent.CountDownLatch

/** Runs one of several deferred actions; [kind] selects the action and the meaning of the three arguments. */
class DispatchRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @JvmField val callback: Any?
) : Runnable {

    /**
     * Secondary entry for kind 1. The argument order differs from the primary constructor: the
     * initializer goes into payload and the completion source into callback, which matches the
     * casts in run().
     */
    constructor(observable: FlutterErrorHandler, emitter: TaskCompletionSource<*>, obj: AppInitializer) : this(1, observable, obj, emitter)

    override fun run() {
        // Any kind outside 0 through 28 falls to the final else branch, which then casts for its
        // own helper.
        when (this.kind) {
            0 -> {
                val receiver = target as ObservableFlag
                val intent = payload as Intent?
                val completionSource = callback as TaskCompletionSource<Any?>
                // The finally block completes the source even when handleIntent throws, so waiters
                // on its task are released; the exception itself still escapes run().
                try {
                    receiver.handleIntent(intent)
                } finally {
                    completionSource.setResult(null)
                }
            }
            1 -> {
                val errorHandler = target as FlutterErrorHandler
                val completionSource2 = callback as TaskCompletionSource<Any?>
                val initializer = payload as AppInitializer
                try {
                    val map = FlutterErrorMap(0)
                    initializer.ensureActive()
                    // Only the app named "[DEFAULT]" gets the collection flag; for any other name
                    // the task succeeds with an empty map rather than failing.
                    if (initializer.name == "[DEFAULT]") {
                        map.put("isCrashlyticsCollectionEnabled", FlutterErrorHandler.isCollectionEnabled(errorHandler, AppInitializer.getInstance()))
                    }
                    completionSource2.setResult(map)
                } catch (e: Exception) {
                    completionSource2.setException(e)
                }
            }
            2 -> {
                val errorHandler2 = target as FlutterErrorHandler
                val data = payload as Map<*, *>
                val completionSource3 = callback as TaskCompletionSource<Any?>
                try {
                    val enabled = data["enabled"]
                    // A missing "enabled" key makes requireNonNull throw NullPointerException, and
                    // a non-Boolean value makes the cast throw. Both end in the catch and fail the
                    // task before collection is changed.
                    Objects.requireNonNull(enabled)
                    val isEnabled = enabled as Boolean
                    CrashlyticsSingleton.getInstance().setCollectionEnabled(isEnabled)

                    // The reply reports the flag as read back after the change, not the value that
                    // was requested.
                    val map2 = FlutterErrorMap(0)
                    map2.put("isCrashlyticsCollectionEnabled", FlutterErrorHandler.isCollectionEnabled(errorHandler2, AppInitializer.getInstance()))
                    completionSource3.setResult(map2)
                } catch (e2: Exception) {
                    completionSource3.setException(e2)
                }
            }
            3 -> {
                val offeringsMap = target as LinkedHashMap<String, Any?>
                val packages = payload as List<ProductEntry>
                val callback2 = callback as OfferingsResultHandler?
                val entries = packages.map { entry -> entry.productDetails().productId to V_2.e0(entry) }
                // putAll overwrites existing map entries with the same product id. Within the
                // list, a later entry with a duplicate id also wins over an earlier one.
                offeringsMap.putAll(entries)
                // The callback must be non-null; the !! throws only after the map has already been
                // filled.
                callback2!!.invoke(offeringsMap)
            }
            4 -> {
                val update = target as OfferingsUpdate
                val sync = payload as OfferingsSync
                val restoredOffering = callback as Offering?
                val offerings = update.offerings
                // Ids that resolve to no offering are dropped, so converted holds only existing
                // offerings, in id order.
                val allIds = DataRestrictionUtils.offeringIds(offerings)
                val converted = ArrayList<Offering>()
                for (id in allIds) {
                    val offer = offerings.getOffering(id as String)
                    if (offer != null) {
                        converted.add(offer)
                    }
                }
                val changedOffers = ArrayList<Offering>()
                for (offer2 in converted) {
                    // Every offering except the one sharing the restored offering's identifier is
                    // registered. When restoredOffering is null, the comparison is against null
                    // and no offering with a non-null identifier is excluded.
                    if (offer2.identifier != restoredOffering?.identifier) {
                        changedOffers.add(offer2)
                    }
                }
                val store = sync.store
                for (offer3 in changedOffers) {
                    store.register(offer3)
                }
                val cache = sync.cacheHolder.value as PaywallCacheTask
                // Product ids are refreshed only when the cache already holds a state. The set
                // collects ids from every converted offering, including the restored one, keeping
                // first-seen order and collapsing duplicates. For example, A with p1,p2 and B with
                // p2,p3 yield p1,p2,p3. Offerings with no paywall, or no product ids, add nothing.
                if (cache.state.value != null) {
                    val ids = LinkedHashSet<String>()
                    for (offer4 in converted) {
                        val paywall = CommonUtils.paywallFor(offer4)
                        val productIds = if (paywall != null) CommonUtils.configOf(paywall).productIds else null
                        (productIds as Iterable<String>? ?: emptyList()).toCollection(ids)
                    }
                    cache.updateProductIds(ids)
                }
            }
            5 -> {
                val attributeMap = target as Map<String, Any?>
                val client = payload as SignalsClient
                val completionSource4 = callback as TaskCompletionSource<Any?>
                try {
                    val builder = SignalsBuilder()
                    // values gets a fresh map, so each run starts with no attributes from earlier
                    // runs.
                    builder.values = HashMap()
                    for (entry in attributeMap.entries) {
                        val key = entry.key
                        val value = entry.value

                        // Values are stored as strings: Long 5 becomes "5", Int 7 is widened to
                        // Long and becomes "7", and Double 1.5 becomes "1.5". A null value is kept
                        // as a null entry. Any other type, such as Boolean, is skipped without
                        // error.
                        if (value is String) {
                            builder.values.put(key, value)
                        } else if (value is Long) {
                            builder.values.put(key, value.toLong().toString())
                        } else if (value is Int) {
                            builder.values.put(key, value.toInt().toLong().toString())
                        } else if (value is Double) {
                            builder.values.put(key, value.toDouble().toString())
                        } else if (value == null) {
                            builder.values.put(key, null)
                        }
                    }
                    val signals = Signals(builder)
                    // Tasks.await blocks this thread until the callable finishes on the client's
                    // executor and rethrows its failure as ExecutionException. It throws if called
                    // on the main thread, so this branch must run elsewhere. The result is set
                    // only after the signals have been applied.
                    Tasks.await(Tasks.call(client.executor, DispatchCallable(2, client, signals)))
                    completionSource4.setResult(null)
                } catch (e3: Exception) {
                    completionSource4.setException(e3)
                }
            }
            // Only casts the three slots and forwards them to a static helper.
            6 -> AnalyticsClient.b(target as Sdk.SDKError.Reason, payload as String, callback as com.vungle.ads.internal.util.s_2)
            7 -> {
                val listener = target as PlayerHost
                val builder = payload as FrozenListBuilder
                val adapter = callback as PeriodId?
                val dispatcher = listener.analytics as EventDispatcher
                // The built list replaces secondary on the tracker held by the host's dispatcher.
                val items = builder.build()
                val fp = dispatcher.tracker
                val proxy = dispatcher.player
                fp.secondary = FrozenList.copyOf(items)
                // With a non-empty list, the first entry becomes listener and the callback id
                // becomes helper; that id must then be non-null. An empty list leaves the previous
                // listener and helper in place.
                if (!items.isEmpty()) {
                    fp.listener = items[0]
                    fp.helper = adapter!!
                }
                // extra is computed only while it is still null, so an existing value survives
                // later list updates.
                if (fp.extra == null) {
                    fp.extra = ResourceHelper.findCurrentPeriod(proxy, fp.secondary as FrozenList, fp.listener as PeriodId?, fp.primary as PeriodInfo)
                }
                // The timeline update runs last, so it sees the new secondary, listener, helper
                // and extra.
                fp.applyPeriodUpdate((proxy as PeriodPlayerBase).getTimeline())
            }
            // Hands payload as the key string and callback as the event payload to the consumer.
            8 -> (target as BiConsumer<String, EventPayload>).accept(payload as String, callback as EventPayload)
            9 -> com.vungle.ads.internal.downloader.i_2.a(
                target as com.vungle.ads.internal.downloader.i_2,
                payload as com.vungle.ads.internal.downloader.l_2,
                callback as com.vungle.ads.internal.downloader.e_2
            )
            10 -> {
                val audioTrack = target as AudioTrack
                val handler = payload as Handler
                val listener2 = callback as AudioListener
                try {
                    // The track is flushed and then released. Even if either call throws, the
                    // finally block still notifies the listener and updates the shared counter.
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    // The listener is notified through DispatchTask kind 11 on the handler's
                    // thread, and only while that thread is alive, so a finished looper gets no
                    // post.
                    if (handler.looper.thread.isAlive) {
                        handler.post(DispatchTask(listener2, 11))
                    }
                    // Each completed release decrements the shared pending count under
                    // releaseLock. The release that brings it to zero shuts down the executor and
                    // sets it to null; with two queued releases, the second to finish does this.
                    synchronized(AudioTrackReleaser.releaseLock) {
                        AudioTrackReleaser.pendingReleaseCount--
                        if (AudioTrackReleaser.pendingReleaseCount == 0) {
                            // The !! relies on the executor existing whenever the count was
                            // positive before this decrement.
                            val executor = AudioTrackReleaser.releaseExecutor!!
                            executor.shutdown()
                            AudioTrackReleaser.releaseExecutor = null
                        }
                    }
                }
            }
            11 -> com.vungle.ads.internal.load.k_2.a(
                target as com.vungle.ads.internal.load.l_2,
                payload as j3_2,
                callback as com.vungle.ads.internal.network.o_2
            )
            // Same steps as kind 7, but for window ids, window info and the window timeline.
            12 -> {
                val windowHost = target as WindowPlayerHost
                val windowBuilder = payload as FrozenListBuilder
                val userDataExtensions = callback as WindowId?
                val innerDispatcher = windowHost.analytics
                val raw = windowBuilder.build()
                val fp2 = innerDispatcher.tracker
                val proxy2 = innerDispatcher.player
                fp2.secondary = FrozenList.copyOf(raw)
                if (!raw.isEmpty()) {
                    fp2.listener = raw[0]
                    fp2.helper = userDataExtensions!!
                }
                if (fp2.extra == null) {
                    fp2.extra = ResourceHelper.findCurrentWindow(proxy2, fp2.secondary as FrozenList, fp2.listener as WindowId?, fp2.primary as WindowInfo)
                }
                fp2.applyWindowUpdate((proxy2 as WindowPlayerBase).getTimeline())
            }
            13 -> {
                val multi = target as MultiCallbackAdapter
                val argPair = payload as Pair<*, *>
                val listener3 = callback as WindowLoadData
                ((multi.controller as PlayerHandler).analytics as WindowAnalytics).notifyEvent(argPair.first as Int, argPair.second as WindowId, listener3)
            }
            14 -> {
                val player = target as VideoPlayer
                val surface = payload as Surface
                val barrier = callback as CountDownLatch
                try {
                    // The player's surface is cleared before the surface object itself is
                    // released.
                    player.setSurface(null)
                    VideoPlayer.releaseSurface(surface)
                } finally {
                    // countDown sits in finally, so a thread waiting on the latch is released even
                    // if either call throws.
                    barrier.countDown()
                }
            }
            15 -> {
                val context = target as Context
                val input = payload as String
                val listener5 = callback as ResultExecutor
                // The input string is turned into a link, wrapped for this context and resolved
                // with the given executor.
                val link = V_2.S(input)
                val source = LinkResolver.defaultSource
                LinkResolver.resolve(
                    LinkFactory.create(context, link),
                    listener5
                )
            }
            // Same steps as kind 7, but for item ids, item info and the item timeline.
            16 -> {
                val entityListener = target as PlayerHost
                val entityBuilder = payload as FrozenListBuilder
                val inner = callback as ItemId?
                val state = entityListener.analytics as ConfigStore
                val items = entityBuilder.build()
                val fp3 = state.tracker
                val proxy3 = state.player
                fp3.secondary = FrozenList.copyOf(items)
                if (!items.isEmpty()) {
                    fp3.listener = items[0]
                    fp3.helper = inner!!
                }
                if (fp3.extra == null) {
                    fp3.extra = ResourceHelper.findCurrentItem(proxy3, fp3.secondary as FrozenList, fp3.listener as ItemId?, fp3.primary as ItemInfo)
                }
                fp3.applyItemUpdate((proxy3 as ItemPlayerBase).getTimeline())
            }
            17 -> {
                val owner = target as SurfaceSyncer
                val view = payload as SurfaceView
                val task = callback as SurfaceTask
                // rootSurfaceControl can be null, for example when the view is not attached. In
                // that case nothing happens, and task is not run either.
                val rootControl = view.rootSurfaceControl
                if (rootControl != null) {
                    // The new group is stored on the owner before use, and checkState fails if the
                    // root control cannot be added. task runs only after the root is in the group,
                    // and the fresh transaction is then applied on the next draw.
                    val manager = SyncGroups.newGroup().also { owner.syncGroup = it }
                    Checks.checkState(manager.add(rootControl, CallbackTask(5)))
                    task.run()
                    SurfaceCompat.applyOnDraw(rootControl, Transactions.create())
                }
            }
            // Same as kind 17, except the add result is checked with Conditions.
            18 -> {
                val owner2 = target as SurfaceSyncer
                val view2 = payload as SurfaceView
                val task2 = callback as SurfaceTask
                val rootControl2 = view2.rootSurfaceControl
                if (rootControl2 != null) {
                    val manager2 = SyncGroups.newGroup().also { owner2.syncGroup = it }
                    Conditions.checkState(manager2.add(rootControl2, CallbackTask(5)))
                    task2.run()
                    SurfaceCompat.applyOnDraw(rootControl2, Transactions.create())
                }
            }
            19 -> {
                val editSession = target as EditSession
                val textValue = payload as String?
                val observer2 = callback as EditCommand
                val data = editSession.host.state as TextState
                val inner2 = data.editor
                // The text is stored before the command is consulted. Only a found action is
                // registered under the command's key and marks the editor dirty, but refresh runs
                // every time.
                data.text = textValue
                val action3 = observer2.findAction()
                if (action3 != null) {
                    val key = observer2.key()
                    inner2.model.registry.entries.put(key, action3)
                    inner2.dirty = true
                }
                inner2.refresh()
            }
            20 -> {
                val writer = target as StreamWriter
                val bytes = payload as ByteArray
                try {
                    // Any exception from the write is caught and ignored, so run() returns
                    // normally.
                    writer.output.write(bytes)
                } catch (ignored: Exception) {
                }
            }
            // Kinds 21 through 28 and the else branch only cast the slots and forward them to
            // static helpers. A slot holding the wrong type fails with ClassCastException before
            // any helper is called.
            21 -> Pm.a(target as Pm, payload as Oj_2, callback as Map<String, String>)
            22 -> Pm.a(target as n1_2, payload as Pm, callback as InMobiAdRequestStatus)
            23 -> Z3_2.a(target as Z3_2, payload as ViewGroup, callback as Jq)
            24 -> an.b(target as InMobiUnifiedIdInterface, payload as JSONObject, callback as Error)
            25 -> el.a(target as hl, payload as ImageView, callback as kotlin.Pair<*, *>)
            26 -> ib.a(target as ib, payload as i1_2, callback as Context)
            27 -> ib.a(target as ib, payload as Ej_2, callback as Context)
            28 -> n1_2.a(target as n1_2, payload as AdTask, callback as AdTaskCallback)
            else -> n1_2.a(target as n1_2, payload as Ej_2, callback as String)
        }
    }
}
