/*
 * Runs one of 29 unrelated small jobs, chosen by taskId, on two untyped slots: a target and an
 * argument. Each branch casts both slots to the types it expects, so a mismatched pairing fails
 * with a ClassCastException inside run. The jobs cover network type detection, playback state
 * updates, video and audio teardown, future chaining, startup of a web view, playlist loading, and
 * forwarding of media metrics. Cases 2 and 15 follow the same acknowledgement protocol: each
 * update lowers a pending count, and only the update that brings it to zero applies state.
 */
package app.tasks2

import app.actions.ActionHolder

import playback.Condition
import playback.DeviceSdk
import playback.Preconditions
import playback.SwitchReceiver
import playback.SwitchTelephonyCallback

import taskevents.TaskEvent

import sequence.PlaybackTimeline

import state.EventLock
import state.StateUpdate

import player.InfoUpdate
import player.MediaTimeline
import player.PlayerCore
import player.PlayerListenerBridge
import player.PlaylistTimeline
import player.SourceHolder

import tasks.TaskCoordinator

import app.audio.AudioPool as AudioOutput

import engine.ConcatTimeline
import engine.EngineCore
import engine.EngineListenerBridge
import engine.EngineState
import engine.SourceEntry

import periods.PeriodId

import events.HandlerListener

import metrics.MetricsEvent
import metrics.SessionReporter

import app.video.VideoPlayer as TextureVideoView
import app.video.PlaybackSnapshot as VideoState

import workrun.ForegroundTask

import futures.CancelledState
import futures.ResultFuture

import webfeatures.FeatureSupport

import startup.StartupRegistry
import startup.WebViewStartup

import callbacks.SwitchCallback

import paywall.WebViewWarmup

import jobs.JobRunner

import hls.PlaylistEntry
import hls.PlaylistManager
import hls.PlaylistRefresher

import tracking.PlaylistBundle

import consumers.ValueConsumer

import renderer.DispatchTask
import renderer.FrameEvent
import renderer.VideoRenderer

import loader.LoadJob

import sync.GuardedSection
import sync.StateTracker
import sync.Ticker

import trackinglog.TrackingLog

import analytics.SwitchEvent

import source.PeriodHandle

import android.content.Context
import android.content.IntentFilter
import android.graphics.Bitmap
import android.media.AudioTrack
import android.media.MediaPlayer
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Handler
import android.telephony.TelephonyManager
import android.util.Log
import android.view.Surface

import androidx.media3.ui.PlayerView
import androidx.work.impl.workers.ConstraintTrackingWorker

import com.google.common.util.concurrent.ListenableFuture
import com.vungle.ads.internal.persistence.FilePreferences

import java.io.File
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

/**
 * A [Runnable] that runs one of several small tasks on [target] and [argument],
 * chosen by [taskId].
 */
class SwitchRunnable(
    @JvmField val taskId: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : Runnable {

    /**
     * Builds task 3, which hands the future to the coordinator.
     */
    constructor(coordinator: TaskCoordinator, ignored: Int, future: ListenableFuture<*>) : this(3, coordinator, future)

    /**
     * Builds task 5, which runs onReady only while the view is not released.
     */
    constructor(videoView: TextureVideoView, onReady: Function0<*>) : this(5, videoView, onReady)

    /**
     * Builds task 8. The executor goes into target and the context into argument, which is the
     * order case 8 casts them back in.
     */
    constructor(context: Context, executor: Executor) : this(8, executor, context)

    /**
     * Used by case 25. It reports a metrics event stamped with the event time of the collector's
     * current reading period.
     */
    private fun notifyEngineEvent() {
        val holder = target as HandlerListener
        // Taking and at once releasing the lock makes this thread wait until any thread that holds
        // it has left.
        synchronized(argument as EventLock) {}
        val bridge = holder.listener as EngineListenerBridge
        val sdkInt = DeviceInfo.sdkInt
        val collector = bridge.engine.metricsCollector
        collector.report(collector.buildEventTime(collector.periods.readingPeriod as PeriodId), 1013, MetricsEvent(18))
    }

    /**
     * Used by case 27. It ticks the job's timer and then, while holding the guard's lock, enters
     * the guard and runs the chained runnable. The nested run therefore happens inside the lock.
     */
    private fun runGuarded() {
        val job = target as LoadJob
        val next = argument as SwitchRunnable
        (job.timer as Ticker).tick()
        val guard = job.guard as GuardedSection
        synchronized(guard.lock) {
            guard.enter()
            next.run()
        }
    }

    override fun run() {
        when (taskId) {
            0 -> {
                // Registers a receiver for connectivity-change broadcasts. The receiver is bound
                // to the monitor with code 3, and its later callbacks arrive as case 1.
                val monitor = target as NetworkTypeMonitor
                val context = argument as Context
                val filter = IntentFilter()
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
                context.registerReceiver(SwitchReceiver(monitor, 3), filter)
            }

            1 -> {
                val receiver = target as SwitchReceiver
                val context = argument as Context
                val monitor = receiver.owner as NetworkTypeMonitor
                // Maps the active network to an integer type. No connectivity service, or a
                // SecurityException, gives 0; a disconnected or absent network gives 1.
                val cm = context.getSystemService("connectivity") as ConnectivityManager?

                val connType: Int = run detect@{
                    if (cm == null) return@detect 0
                    val connInfo: NetworkInfo? = try {
                        cm.activeNetworkInfo
                    } catch (ex: SecurityException) {
                        return@detect 0
                    }
                    if (connInfo == null || !connInfo.isConnected) return@detect 1

                    when (connInfo.type) {
                        // For types 0, 4 and 5 the subtype decides the result. For example,
                        // subtype 13 gives 5, and subtype 20 gives 9 only on SDK 29 and later,
                        // otherwise 0.
                        0, 4, 5 -> when (connInfo.subtype) {
                            1, 2 -> 3
                            3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> 4
                            13 -> 5
                            18 -> 2
                            20 -> if (DeviceInfo.sdkInt >= 29) 9 else 0
                            else -> 6
                        }

                        1 -> 2
                        6 -> 5
                        9 -> 7
                        else -> 8
                    }
                }

                // On SDK 31 and later a result of 5 is not reported directly; it goes through a
                // telephony callback instead. If registering that callback throws a
                // RuntimeException, 5 is reported as is.
                if (DeviceInfo.sdkInt >= 31 && connType == 5) {
                    try {
                        val tm = context.getSystemService("phone") as TelephonyManager
                        val callback = SwitchTelephonyCallback(monitor, 1)
                        tm.registerTelephonyCallback(monitor.executor as Executor, callback)
                        tm.unregisterTelephonyCallback(callback)
                    } catch (error: RuntimeException) {
                        monitor.updateNetworkType(5)
                    }
                } else {
                    monitor.updateNetworkType(connType)
                }
            }

            2 -> {
                val mediaPlayer = target as PlayerCore
                val seekResult = argument as InfoUpdate

                // The acknowledgements carried by this update are subtracted first. The count only
                // goes back to zero once every outstanding operation has been acknowledged.
                mediaPlayer.pendingOperationAcks -= seekResult.operationAcks
                val pending: Int = mediaPlayer.pendingOperationAcks

                // The discontinuity flag and its reason stick across updates that leave operations
                // pending, so a later update that reaches zero still sees them.
                if (seekResult.positionDiscontinuity) {
                    mediaPlayer.pendingDiscontinuityReason = seekResult.discontinuityReason
                    mediaPlayer.pendingDiscontinuity = true
                }
                if (seekResult.hasChangeReason) {
                    mediaPlayer.pendingChangeReason = seekResult.changeReason
                }

                if (pending == 0) {
                    val newTimeline: MediaTimeline = seekResult.playState.timeline
                    // When the timeline goes from non-empty to empty, the masking index is reset
                    // to -1 and the masking position to 0.
                    if (!mediaPlayer.playState.timeline.isEmpty()
                        && newTimeline.isEmpty()
                    ) {
                        mediaPlayer.maskingWindowIndex = -1
                        mediaPlayer.maskingWindowPositionMs = 0L
                    }

                    if (!newTimeline.isEmpty()) {
                        val timelines = (newTimeline as PlaylistTimeline).timelines.toList()
                        // The playlist timeline must have one child per source holder; otherwise
                        // checkState throws before any holder is changed.
                        Preconditions.checkState(timelines.size == mediaPlayer.sourceHolders.size)

                        for (i in timelines.indices) {
                            (mediaPlayer.sourceHolders[i] as SourceHolder).timeline = timelines[i] as MediaTimeline
                        }
                    }

                    // This start value is kept as the position whenever no discontinuity is found.
                    var discontinuityPos = -9223372036854775807L
                    var hasDiscontinuity = false

                    if (mediaPlayer.pendingDiscontinuity) {
                        // A discontinuity counts only if the period or the requested position
                        // differs from the current state.
                        hasDiscontinuity =
                            seekResult.playState.periodKey != mediaPlayer.playState.periodKey
                                || seekResult.playState.requestedPositionUs != mediaPlayer.playState.discontinuityPositionUs
                        if (hasDiscontinuity) {
                            // Empty timelines and ad periods use the requested position as it
                            // stands. Other periods add the period's offset in its window:
                            // 2,000,000 µs into a period that starts 500,000 µs into the window
                            // gives 2,500,000.
                            if (newTimeline.isEmpty()
                                || seekResult.playState.periodKey.isAd()
                            ) {
                                discontinuityPos = seekResult.playState.requestedPositionUs
                            } else {
                                val initialDiscontinuity = seekResult.playState
                                val mediaPeriod = initialDiscontinuity.periodKey
                                val period = mediaPeriod.uid
                                val periodPos = initialDiscontinuity.requestedPositionUs
                                val window = mediaPlayer.scratchPeriod
                                newTimeline.getPeriodByUid(period, window)
                                val lastPeriod = window.positionInWindowUs

                                discontinuityPos = periodPos + lastPeriod
                            }
                        }
                    }

                    // The pending flag is cleared before the state update is applied, so the next
                    // batch starts clean.
                    mediaPlayer.pendingDiscontinuity = false
                    val saveMargin = seekResult.playState
                    mediaPlayer.updatePlayState(
                        saveMargin,
                        1,
                        mediaPlayer.pendingChangeReason,
                        false,
                        hasDiscontinuity,
                        mediaPlayer.pendingDiscontinuityReason,
                        discontinuityPos,
                        -1,
                        false
                    )
                }
            }

            // Cases 3 and 4 pass the argument straight on to the coordinator.
            3 -> (target as TaskCoordinator).handleFuture(argument as ListenableFuture<*>)

            4 -> (target as TaskCoordinator).handleEvent(argument as TaskEvent)

            5 -> {
                val videoView = target as TextureVideoView
                val onReady = argument
                // A view that is already released skips the callback.
                if (!videoView.released) {
                    (onReady as Function0<*>).invoke()
                }
            }

            6 -> {
                val videoView = target as TextureVideoView
                val surface = argument as Surface?

                try {
                    // The order matters: the state is cleared and the player fields are nulled,
                    // the surface is detached from the player, the surface is released, and then
                    // the player is released. Failures while detaching are swallowed; a failure
                    // while releasing is logged.
                    videoView.state = VideoState.copy(videoView.state, false, 0, 0, false, 0, 22)
                    val mediaPlayer: MediaPlayer? = videoView.mediaPlayer
                    videoView.mediaPlayer = null
                    videoView.playerListener = null

                    videoView.onPlayerCleared()

                    try {
                        mediaPlayer?.setSurface(null)
                    } catch (e: Exception) {
                    }

                    TextureVideoView.releaseSurface(surface)

                    try {
                        mediaPlayer?.release()
                    } catch (e: Exception) {
                        Log.e(
                            "[Purchases]",
                            "TextureVideoView: " + "Could not release media player: ${e.message}",
                            e
                        )
                    }
                } finally {
                    // In the finally block, the player thread quits even if any step above throws.
                    videoView.playerThread.quitSafely()
                }
            }

            7 -> {
                val task = target as ForegroundTask
                val future = argument as ResultFuture<Any?>
                // If the task's own future was cancelled, the result future is cancelled too.
                // Otherwise the result future takes the worker's foreground-info future as its
                // source.
                if (task.future.value !is CancelledState) {
                    future.setFuture(task.worker.foregroundInfoAsync)
                } else {
                    future.cancel(true)
                }
            }

            8 -> {
                val context = argument as Context
                val executor = target as Executor
                // When the multi-profile feature is supported, the set holds a single named
                // profile; otherwise it holds "Default".
                val profiles = setOf(if (FeatureSupport.isSupported("MULTI_PROFILE")) "com.revenuecat.paywall" else "Default")
                val profileSet = HashSet<String>(profiles)
                val startup = WebViewStartup(executor, profileSet)
                try {
                    val callback = SwitchCallback(28)
                    val registry = StartupRegistry.instances
                    executor.execute(com.mbridge.msdk.config.manager.c_2(startup, callback, context, false, 20))
                } catch (e: RejectedExecutionException) {
                    WebViewWarmup.started.set(false)
                    Log.w("[Purchases]", "Paywalls V2 WebView startup could not be triggered: " + e)
                }
            }

            // Mirrors notifyEngineEvent for the player bridge: after waiting on the lock, it
            // dispatches an event for the collector's reading period.
            9 -> {
                val holder = target as HandlerListener
                synchronized(argument as EventLock) {}
                val bridge = holder.listener as PlayerListenerBridge
                val sdkLevel = DeviceSdk.level
                val collector = bridge.owner.analyticsCollector
                collector.dispatch(collector.createEventTime(collector.periodQueue.reading as PeriodHandle), 1013, SwitchEvent(9))
            }

            10 -> {
                val audioTrack = target as AudioTrack
                val releasedCondition = argument as Condition

                // The finally block opens the condition even when flush or release throws, so
                // waiters are always woken.
                try {
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    releasedCondition.open()
                    synchronized(AudioOutput.releaseLock) {
                        // The shared count drops under the release lock. The executor is shut down
                        // and cleared only when the last pending release finishes.
                        if (--AudioOutput.pendingReleaseCount == 0) {
                            AudioOutput.releaseExecutor.shutdown()
                            AudioOutput.releaseExecutor = null
                        }
                    }
                }
            }

            11 -> FilePreferences.a(target as File, argument as HashMap<*, *>)

            12 -> {
                val runner = target as JobRunner
                val job = argument
                // Every Throwable from the job is swallowed, so a failing job never reaches the
                // thread running this task.
                try {
                    runner.execute(job)
                } catch (e: Throwable) {
                }
            }

            13 -> {
                val refresher = target as PlaylistRefresher
                val entry = argument as PlaylistEntry

                val holder = refresher.holder
                val uri = entry.uri
                ((holder.owner as PlaylistManager).tracker.playlistBundles[uri] as PlaylistBundle).load(true)
            }

            14 -> com.vungle.ads.internal.platform.c_2.a(
                target as com.vungle.ads.internal.platform.c_2,
                argument as ValueConsumer
            )

            15 -> {
                val engine = target as EngineCore
                val update = argument as StateUpdate

                // Uses the same acknowledgement protocol as case 2, applied to the engine's
                // fields.
                engine.pendingAcks -= update.acks
                val pending: Int = engine.pendingAcks

                if (update.hasDiscontinuity) {
                    engine.discontinuityReason = update.reason
                    engine.hasPendingDiscontinuity = true
                }

                if (pending == 0) {
                    val newTimeline: PlaybackTimeline = (update.info as EngineState).timeline
                    if (!engine.engineState.timeline.isEmpty() && newTimeline.isEmpty()) {
                        engine.maskedWindowIndex = -1
                        engine.maskedPositionMs = 0L
                    }

                    if (!newTimeline.isEmpty()) {
                        val timelines = (newTimeline as ConcatTimeline).childTimelines.toList()
                        // The concatenated timeline must have one child per source entry, or
                        // checkState throws.
                        Checks.checkState(timelines.size == engine.entries.size)

                        for (i in timelines.indices) {
                            (engine.entries[i] as SourceEntry).timeline = timelines[i] as PlaybackTimeline
                        }
                    }

                    var discontinuityPos = -9223372036854775807L
                    var hasDiscontinuity = false

                    if (engine.hasPendingDiscontinuity) {
                        val info = update.info as EngineState
                        hasDiscontinuity =
                            info.periodId != engine.engineState.periodId
                                || info.positionUs != engine.engineState.requestedPositionUs
                        if (hasDiscontinuity) {
                            // For example, a position of 1,000,000 µs in a period whose window
                            // offset is 250,000 µs gives 1,250,000.
                            if (newTimeline.isEmpty() || info.periodId.isAd()) {
                                discontinuityPos = info.positionUs
                            } else {
                                val period = engine.period
                                newTimeline.fillPeriod(info.periodId.uid, period)
                                discontinuityPos = info.positionUs + period.windowOffsetUs
                            }
                        }
                    }

                    engine.hasPendingDiscontinuity = false
                    engine.applyState(
                        update.info as EngineState,
                        1,
                        hasDiscontinuity,
                        engine.discontinuityReason,
                        discontinuityPos,
                        -1,
                        false
                    )
                }
            }

            16 -> {
                val bundle = target as PlaylistBundle
                val uri = argument as Uri

                // The pending flag is cleared before loading, so a load requested during this load
                // is not treated as already pending.
                bundle.loadPending = false
                bundle.loadPlaylist(uri)
            }

            17 -> {
                val worker = target as ConstraintTrackingWorker
                val innerFuture = argument as ListenableFuture<*>
                synchronized(worker.c) {
                    if (worker.d) {
                        val future = worker.e
                        val tag = TrackingLog.tag
                        future.set(androidx.work.n())
                    } else {
                        worker.e.setFuture(innerFuture)
                    }
                }
            }

            // Cases 18 to 22 each forward one platform media-metrics object to the reporter's
            // session without changing it.
            18 -> {
                val record = target as SessionReporter
                val event = argument as NetworkEvent

                record.session.reportNetworkEvent(event)
            }

            19 -> {
                val record1 = target as SessionReporter
                val metrics = argument as PlaybackMetrics

                record1.session.reportPlaybackMetrics(metrics)
            }

            20 -> {
                val record2 = target as SessionReporter
                val event1 = argument as TrackChangeEvent

                record2.session.reportTrackChangeEvent(event1)
            }

            21 -> {
                val record3 = target as SessionReporter
                val event2 = argument as PlaybackStateEvent

                record3.session.reportPlaybackStateEvent(event2)
            }

            22 -> {
                val record4 = target as SessionReporter
                val event3 = argument as PlaybackErrorEvent

                record4.session.reportPlaybackErrorEvent(event3)
            }

            23 -> PlayerView.a(target as PlayerView, argument as Bitmap)

            24 -> com.vungle.ads.internal.session.b_2.a(target as File, argument as String)

            25 -> notifyEngineEvent()

            26 -> {
                val manager = target as ActionHolder
                val event = argument as FrameEvent

                val dispatcher = (manager.owner as VideoRenderer).eventDispatcher
                // If the dispatcher has no handler, the event is dropped.
                val handler = dispatcher.handler as Handler?
                handler?.post(DispatchTask(dispatcher, event, 9))
            }

            27 -> runGuarded()

            28 -> {
                val tracker = target as StateTracker
                val listener = argument as HandlerListener

                // The computed value replaces the tracker's current value.
                tracker.current.set(tracker.compute(listener, tracker.config, 0))
            }

            else -> com.vungle.ads.internal.ui.x_2.a(
                target as com.vungle.ads.internal.ui.view.n,
                argument as String
            )
        }
    }
}
