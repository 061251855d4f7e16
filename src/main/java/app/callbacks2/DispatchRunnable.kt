/*
 * Runs one deferred call chosen by an integer opcode, using two untyped arguments captured at
 * construction, so a caller can hand a single Runnable to an executor or the main thread. Each
 * branch casts firstArg and secondArg to the types its opcode expects, so a mismatched pairing
 * fails with ClassCastException when run, not when built. Several branches reach into a
 * PlayerSession's core to update shared player state and then notify its listeners or dispatcher.
 * Others forward ad, crash-log, surface or messaging events. Opcode 27 drives one step of a
 * waterfall load, and any opcode above 28 updates a config store.
 */
package app.callbacks2

import adapter.callbacks.MediaPlayerListener
import adapter.callbacks.PlayerLock
import adapter.callbacks.PlayerSession
import adapter.callbacks.PlayerSettings
import adapter.callbacks.VideoSizeEventInvoker
import android.content.Context
import android.graphics.SurfaceTexture
import android.text.TextUtils
import android.view.Surface
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.RelativeLayout
import app.adapter.AdCallbackAdapter
import app.analytics.FullEvent
import app.codec.BasicMessageChannel
import app.codec.MessageSender
import app.codec.VideoHolder
import app.config.ConfigLoader
import app.config.ConfigUpdate
import app.crash.CrashStoreTask
import app.errors.ErrorListener
import app.executor.TaskExecutor
import app.groups.AdGroup
import app.invoke.Invokable
import app.listeners.EventListener2
import app.loading.ErrorFactory
import app.lock.LockHandle
import app.log.Logger2
import app.log.MainThread
import app.metadata.CrashLogEntries
import app.metadata.CrashLogSender
import app.model.ConfigHolder
import app.omid.ad.AdSessionBase
import app.paid.MetadataHolder
import app.paywall.AdRequest2
import app.render.VideoSurfaceOwner
import app.reporting.CrashReporter
import app.reporting.ValueSetter
import app.responses.ErrorEvent
import app.responses.ResponseEvent
import app.results.ResultEvent
import app.surface.SurfaceHolder
import app.sync.Latch
import app.tasks2.EventConsumer
import app.video.VideoSize
import app.waterfall.AdLoadListener
import app.waterfall.ResultCallback
import app.waterfall.ViewCallback
import app.waterfall.WaterfallLoader
import com.iab.omid.library.appodeal.adsession.AdSession
import com.inmobi.media.Ej_2
import com.inmobi.media.f3
import com.inmobi.media.DisplayState
import com.inmobi.media.n1_2
import com.inmobi.media.p2
import com.inmobi.media.sm
import com.inmobi.media.xd
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.logger.IronSourceError
import com.mbridge.msdk.config.component.cal.CalCpt
import com.moloco.sdk.internal.error.crash.data.local.e_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.V_2
import io.bidmachine.TrackEventType
import io.bidmachine.protobuf.Waterfall
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicMarkableReference
import messaging.BinaryMessenger
import webview.bridge.InstanceManager
import webview.bridge.MessageHolder
import webview.bridge.ResultHandler

/**
 * All three values are read-only, so each call to run repeats the same call with the same
 * arguments; the argument order must match what the chosen opcode casts.
 */
class DispatchRunnable(
    val opcode: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : Runnable {

    /**
     * Builds an opcode-18 task holding the holder and the media item; the settings argument is
     * accepted but not stored, so it has no effect on run.
     */
    constructor(
        consumer: MetadataHolder,
        item: androidx.media3.common.b_2,
        timing: PlayerSettings,
    ) : this(18, consumer, item)

    // The opcode selects which deferred call runs with the two stored arguments.
    final override fun run() {
        // Assigned only in the opcode 25 branch; Kotlin accepts this because no other branch reads
        // it.
        val actionName: String
        when (opcode) {
            0 -> {
                val context = secondArg as Context
                DisplayState.b(firstArg as WindowInsets, context)
            }

            1 -> {
                val context = secondArg as Context
                DisplayState.a(firstArg as Int, context)
            }

            2 -> {
                val context = secondArg as Context
                DisplayState.a(firstArg as Map<*, *>, context)
            }

            // Opcodes 3 to 6 pass both arguments unchanged to a static helper after casting them.
            3 -> {
                val interactionListener =
                    firstArg as n1_2
                val nativeAd = secondArg as Ej_2
                n1_2.a(interactionListener, nativeAd)
            }

            4 -> {
                val source = firstArg as n1_2
                val vastError = secondArg as sm
                n1_2.a(source, vastError)
            }

            5 -> {
                val view = firstArg as p2
                val impression = secondArg as RelativeLayout
                p2.a(view, impression)
            }

            6 -> {
                val complianceChecker =
                    firstArg as f3
                val setAdEventCallback = secondArg as xd
                xd.a(complianceChecker, setAdEventCallback)
            }

            7 -> {
                // Opcode 7 passes secondArg uncast, so null or any type reaches invoke.
                val onAdDismissedListener =
                    firstArg as Invokable
                onAdDismissedListener.invoke(secondArg)
            }

            8 -> {
                val bitmapWorkerWrapper =
                    firstArg as Invokable
                bitmapWorkerWrapper.invoke(secondArg as Map<*, *>)
            }

            9 -> {
                val onAdLeftApplicationListener =
                    firstArg as AdSessionBase
                val phase = secondArg as ViewGroup
                // Any throwable from registration is caught and logged here, so a failure never
                // escapes run and never reaches the executor that runs this task.
                try {
                    val adSession: AdSession? = onAdLeftApplicationListener.adSession
                    // With no ad session, the view is not registered and nothing is logged.
                    if (adSession != null) {
                        adSession.registerAdView(phase)
                        Logger2.logMessage(onAdLeftApplicationListener.tag, "registerView")
                    }
                } catch (throwable: Throwable) {
                    Logger2.logThrowable(throwable)
                }
            }

            10 -> {
                // secondArg is passed uncast, so accept may receive null.
                val adapterDelegate = firstArg as EventConsumer
                adapterDelegate.accept(secondArg)
            }

            11 -> {
                val omAdUtils =
                    firstArg as EventListener2
                val adObject =
                    secondArg as ResultEvent
                omAdUtils.onEvent(adObject)
            }

            12 -> {
                val omAdUtils = firstArg as Runnable
                val startHandle = secondArg as LockHandle
                // The finally block releases the handle even when the wrapped runnable throws, so
                // a failing task cannot leave the lock held.
                try {
                    omAdUtils.run()
                } finally {
                    startHandle.unlock()
                }
            }

            13 -> {
                val status = firstArg as AdRequest2
                val movedEventTime =
                    secondArg as ResponseEvent
                val cloneEventTime = status.listener
                // The listener is nullable; with none set, the response is dropped silently.
                cloneEventTime?.onResponse(status, movedEventTime)
            }

            14 -> {
                val status = firstArg as AdRequest2
                val error2 = secondArg as ErrorEvent
                val loadEventInfo = status.listener
                // Same null rule as opcode 13: with no listener, the error is not delivered.
                loadEventInfo?.onError(status, error2)
            }

            15 -> {
                val pausedEventTime =
                    firstArg as VideoHolder
                val startCode = secondArg as VideoSize
                val size =
                    ((pausedEventTime.owner) as VideoSurfaceOwner)
                        .listener
                size.onVideoSizeChanged(startCode)
            }

            16 -> {
                val metadata =
                    firstArg as MetadataHolder
                val outputFile =
                    secondArg as MediaPlayerListener
                // Opcodes 16 to 19 all reach the same core through the holder's session, so the
                // session must be a PlayerSession or the cast throws.
                val metadataProvider =
                    ((metadata.session) as PlayerSession).core
                val record = metadataProvider.player
                MessageSender.notifyListener(record, outputFile)
            }

            17 -> {
                val metadata =
                    firstArg as MetadataHolder
                val paused = secondArg as VideoSize
                val vacuumCreate =
                    ((metadata.session) as PlayerSession).core
                // The new size is stored before listeners are told, so any listener reading the
                // core during event 25 already sees it.
                vacuumCreate.videoSize = paused
                vacuumCreate.listeners.publish(25, VideoSizeEventInvoker(paused))
            }

            18 -> {
                val metaData =
                    firstArg as MetadataHolder
                val vacuumCreate =
                    secondArg as androidx.media3.common.b_2
                val mediaItem =
                    ((metaData.session) as PlayerSession).core
                // The media item is stored first, so the event 1017 dispatched on the current slot
                // can read it from the core.
                mediaItem.mediaItem = vacuumCreate
                val dispatcher = mediaItem.dispatcher
                dispatcher.dispatch(dispatcher.currentSlot(), 1017, FullEvent(12))
            }

            19 -> {
                val metadata =
                    firstArg as MetadataHolder
                val listeners = secondArg as PlayerLock
                // Only acquires and releases the lock.
                synchronized(listeners) {}
                val pause =
                    ((metadata.session) as PlayerSession).core
                val dispatcher = pause.dispatcher
                // The slot is looked up for the dispatcher's own listener reference, not taken
                // from currentSlot as in opcode 18.
                val slot = dispatcher.slotFor(dispatcher.refs.listener)
                dispatcher.dispatch(
                    slot,
                    1020,
                    AdCallbackAdapter(
                        slot,
                        listeners,
                        25,
                    ),
                )
                // The media item is cleared only after event 1020 has been dispatched, so handling
                // of that event still sees the old value.
                pause.mediaItem = null
            }

            20 -> {
                val stringValue =
                    firstArg as ValueSetter
                val setValue = secondArg as String
                // The string is always set with false as its second argument.
                stringValue.set(setValue, false)
            }

            21 -> {
                val crashReporter =
                    firstArg as CrashReporter
                val message2 = secondArg as String
                val entries =
                    crashReporter
                        .sender
                        .store
                // The message is passed through limit with 1024 before it is compared or stored,
                // so two messages that give the same result count as a duplicate.
                val entry =
                    CrashLogEntries.limit(1024, message2)
                val message =
                    (entries.h as AtomicMarkableReference<String?>)
                // Compare and set happen under one lock on the shared reference, so two tasks
                // racing with the same entry cannot both schedule a store.
                synchronized(message) {
                    if (entry ==
                        (entries.h as AtomicMarkableReference<String?>)
                            .reference
                    ) {
                        // Returns from run when the entry equals the stored reference, so no store
                        // task is queued for a repeated message.
                        return
                    }
                    (entries.h as AtomicMarkableReference<String?>)
                        .set(entry, true)
                }
                (entries.c as TaskExecutor).dispatcher.execute(
                    CrashStoreTask(entries, 13),
                )
            }

            22 -> {
                val nativeAd =
                    firstArg as LevelPlayNativeAd
                val message = secondArg as IronSourceError
                LevelPlayNativeAd.e(nativeAd, message)
            }

            23 -> {
                // Opcode 23 swaps the output surface: it wraps the new texture, stores both,
                // points every session at the new surface, and only then releases the previous
                // pair.
                val contentView = firstArg as SurfaceHolder
                val oldTexture = secondArg as SurfaceTexture
                val prevTexture = contentView.surfaceTexture
                val prevSurface = contentView.surface
                val currentSurface =
                    Surface(oldTexture)
                contentView.surfaceTexture =
                    oldTexture
                contentView.surface =
                    currentSurface
                // Iterating a CopyOnWriteArrayList walks a snapshot, so sessions added or removed
                // meanwhile cause no ConcurrentModificationException and are not visited in this
                // pass.
                val viewCount =
                    (contentView.sessions as CopyOnWriteArrayList<PlayerSession>)
                        .iterator()
                while (viewCount.hasNext()) {
                    val view =
                        (viewCount.next() as
                                PlayerSession).core
                    view.setSurface(currentSurface)
                }
                // Old objects are released after every session has moved to the new surface, so no
                // session is left rendering to a released surface; on the first swap both are null
                // and nothing is released.
                if (prevTexture != null) {
                    prevTexture.release()
                }
                if (prevSurface != null) {
                    prevSurface.release()
                }
            }

            24 -> {
                val messageHolder =
                    firstArg as MessageHolder
                val message = secondArg as String
                val windowIndex =
                    messageHolder.callbacks
                // The latch is handed to the reply handler built below.
                val eventInfo = Latch(28)
                val authenticationListener =
                    windowIndex.api
                val pendingListener =
                    authenticationListener.instanceManager as InstanceManager
                // If the holder is not registered with the instance manager, an error is reported
                // and run returns without sending anything on the channel.
                if (!pendingListener.contains(messageHolder)) {
                    android.support.v4.media.session.a_2.v(
                        "missing-instance-error",
                        "Callback to `JavaScriptChannel.postMessage` failed because native instance was not in the instance manager.",
                        "",
                    )
                    return
                }
                val handler = authenticationListener.messenger as BinaryMessenger
                val pendingActions =
                    authenticationListener.codec()
                // A new channel is built for each message, using the API's messenger and codec and
                // the fixed channel name, so no channel state is kept between calls.
                val confirmListener =
                    BasicMessageChannel(
                        handler,
                        "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage",
                        pendingActions,
                        null,
                        27,
                    )
                val brief = V_2.f0(messageHolder, message)
                val reply =
                    ResultHandler(
                        eventInfo,
                        1,
                    )
                confirmListener.send(brief, reply)
            }

            25 -> {
                val holder = firstArg as e_2
                val description = secondArg as List<*>
                val func =
                    (holder.b as CrashLogSender)
                // The name is read from the holder and passed to the sender with the list as
                // given.
                actionName = holder.d as String
                func.send(actionName, description)
            }

            26 -> {
                val target = firstArg
                val seed =
                    secondArg as HashMap<String, String>
                // firstArg is passed without a cast; only the map is cast.
                CalCpt.h(target, seed)
            }

            27 -> {
                val waterfallLoader = firstArg as WaterfallLoader
                val oldData =
                    secondArg as Waterfall.Configuration.AdUnit
                // The waterfall id and format are read once, up front, for the checks and extras
                // below.
                val listId = waterfallLoader.waterfallId
                val modalSheet =
                    waterfallLoader.logger
                val sheet =
                    waterfallLoader.adUnitSet
                val baseUrl =
                    waterfallLoader.format
                val finalAdUnit =
                    sheet.find(baseUrl)
                // Loads when no unit is stored for this format, when the new price is above the
                // stored one, or when fewer than minCount units are held. Example: stored price
                // 2.0, new price 1.5, 3 units held, minCount 2 gives the skip branch; a new price
                // of 2.5 loads instead.
                if (finalAdUnit == null ||
                    !(oldData.price <=
                            finalAdUnit.adUnit.price) ||
                    sheet.countFor(baseUrl) <
                    waterfallLoader.minCount
                ) {
                    try {
                        val ad =
                            waterfallLoader.loader.load(
                                waterfallLoader.placement,
                                waterfallLoader.requestId,
                                waterfallLoader.format,
                                oldData,
                                ErrorListener(waterfallLoader,
                                    17),
                            )
                        // A null ad counts as a failed step: the unit is skipped with an error and
                        // complete is called with null, the same end state as the catch block.
                        if (ad == null) {
                            Logger2.logLazy(
                                modalSheet,
                                ResultCallback(
                                    waterfallLoader,
                                    3,
                                ),
                            )
                            waterfallLoader.skip(
                                oldData,
                                Waterfall.Result.AdUnit.Status
                                    .STATUS_SKIPPED,
                                null,
                                ErrorFactory
                                    .create("Can't create InternalAd"),
                            )
                            waterfallLoader.complete(null)
                        } else {
                            val extras = ad.extras
                            // The waterfall and unit ids are added to the extras only when the id
                            // is non-empty, so an empty or null id leaves the extras untouched.
                            if (!TextUtils.isEmpty(listId)) {
                                extras.put("gam_waterfall_id", listId)
                                extras.put(
                                    "gam_ad_unit_id",
                                    oldData
                                        .adUnitId,
                                )
                            }
                            val arrow = waterfallLoader.context
                            val value =
                                AdLoadListener(waterfallLoader)
                            Logger2.logLazy(
                                ad.logger,
                                ViewCallback(
                                    ad,
                                    1,
                                ),
                            )
                            val context =
                                arrow.applicationContext
                            // The ad's load is posted to the main thread with the application
                            // context, so the runner holds no reference to an activity context.
                            MainThread.post(
                                TaskRunner(
                                    ad,
                                    context,
                                    value,
                                    15,
                                ),
                            )
                            // Load start is tracked right after posting, so this event is recorded
                            // before the posted task runs.
                            waterfallLoader.trackEvent(
                                TrackEventType.AdUnitLoadStart,
                                ad.adUnit,
                                ad,
                                null,
                            )
                        }
                    } catch (throwable: Throwable) {
                        Logger2.logThrowable(
                            throwable,
                        )
                        // Any throwable from load or the steps that follow becomes a skip with the
                        // cause, and complete is called with null.
                        waterfallLoader.skip(
                            oldData,
                            Waterfall.Result.AdUnit.Status
                                .STATUS_SKIPPED,
                            null,
                            ErrorFactory
                                .createWithCause(
                                    "Exception loading InternalAd object",
                                    throwable,
                                ),
                        )
                        waterfallLoader.complete(null)
                    }
                } else {
                    Logger2.logLazy(
                        modalSheet,
                        ResultCallback(
                            waterfallLoader,
                            2,
                        ),
                    )
                    // When the new unit cannot improve the set, it is skipped along with every
                    // pending unit, and finishAll ends the waterfall.
                    waterfallLoader.skip(
                        oldData,
                        Waterfall.Result.AdUnit.Status
                            .STATUS_SKIPPED,
                        null,
                        null,
                    )
                    // The pending queue is iterated without being removed from, so the skipped
                    // units stay queued after this pass.
                    val tag =
                        (waterfallLoader.pending as ConcurrentLinkedQueue<Waterfall.Configuration.AdUnit>)
                            .iterator()
                    while (tag.hasNext()) {
                        waterfallLoader.skip(
                            (
                                    tag.next()),
                            Waterfall.Result.AdUnit.Status
                                .STATUS_SKIPPED,
                            null,
                            null,
                        )
                    }
                    waterfallLoader.finishAll()
                }
            }

            28 -> {
                val holder =
                    (firstArg as VideoHolder).owner
                val adapter = holder as AdGroup
                // This branch only evaluates group with a non-null assertion; a null group throws
                // NullPointerException out of run, and nothing else happens.
                adapter.group!!
            }

            else -> {
                // Every opcode outside 0 to 28 lands here, so its arguments must be a
                // MetadataHolder whose session is a ConfigLoader and a ConfigHolder.
                val configListener =
                    firstArg as MetadataHolder
                val mContext = secondArg as ConfigHolder
                val loaderCallbacks =
                    configListener.session as ConfigLoader
                val store = loaderCallbacks.store
                // The config is stored before event 25 is sent, so listeners reading the store see
                // the new value.
                store.config = mContext
                store.listeners.sendEvent(25, ConfigUpdate(mContext))
            }
        }
    }
}
