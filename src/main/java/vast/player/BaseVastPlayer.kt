/*
 * Drives a VAST video player whose playback primitives come from a subclass, while this base keeps
 * playback state and forwards events to the VastAdSession held as host's target. onStart reloads
 * media and sets seekPending; the next start call reads the duration, seeks to savedPosition,
 * starts playback and signals start once, marking the player started. finished, set once by
 * onVideoComplete or onError, silences later reports. Pause and resume also pause and restart the
 * player; volume, pause and resume drive mediaController and the progress ticker.
 */
package vast.player

import android.content.Context
import android.net.Uri
import android.view.View
import app.ads.core.LifecycleListener
import app.ads.core.TickListener
import app.ads.core.VolumeListener
import app.bridge2.ListenerBridge
import app.links.Cancellable
import app.links.PlayerError
import app.links.PrefsUtils
import app.parcel.ApiHolder
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.V_2
import vast.scheduling.PlaybackScheduler
import vast.session.VastAdSession
import vast.tracking.TrackingEvent
import vast.util.HandlerHolder
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

abstract class BaseVastPlayer(context: Context) : VolumeListener, TickListener, LifecycleListener {
    @JvmField
    val progressTicker = ProgressTicker(this)
    @JvmField
    val mediaController = ApiHolder(context)
    @JvmField
    val startNotified = AtomicBoolean(false)
    @JvmField
    val muted = AtomicBoolean(false)
    @JvmField
    val seekPending = AtomicBoolean(false)
    /**
     * Stays -1 until start reads it from the player; onSkip seeks to this value.
     */
    @JvmField
    var duration: Long = -1
    @JvmField
    var videoUri: Uri? = null
    @JvmField
    var savedPosition: Long = 0
    @JvmField
    val finished = AtomicBoolean(false)
    @JvmField
    var host: ListenerBridge? = null
    @Volatile
    @JvmField
    var started = false
    /**
     * Starts at -1, so any non-negative first progress value is reported.
     */
    @JvmField
    val lastProgress = AtomicLong(-1)

    override fun onSkip() {
        // Skipping is ignored before started is set or after playback finished; stop and seek
        // failures are swallowed so the skip can still report.
        if (!started || finished.get()) return

        try {
            seekPending.set(false)
            stopPlayback()
            savedPosition = getPosition()
        } catch (e: Throwable) { }

        val stopAt = duration
        try {
            seekTo(stopAt)
        } catch (e: Throwable) { }

        // finished is checked again because it may have been set during the stop or seek, in which
        // case no skip is reported.
        if (finished.get()) return

        host?.let { bridge ->
            val slot = bridge.target as VastAdSession
            slot.eventSink?.onSkip()
            slot.eventReporter.report(TrackingEvent.OnSkip, null, null)
        }
    }

    override fun onStart() {
        try {
            // Resets finished and the tick counter so a restarted ad reports again, then reloads
            // without starting; a later start performs the seek that seekPending requests.
            finished.set(false)
            (progressTicker.counter as AtomicInteger).set(0)
            val initial = 0L
            seekPending.set(true)
            restore(false, initial)
        } catch (t: Exception) {
            onError(PrefsUtils.toPlayerError(t))
        }
    }

    fun onVolumeChanged(volume: Float) {
        val nowMuted = volume == 0f
        // Reports only transitions: at volume 0 with muted false, compareAndSet(false, true)
        // succeeds and OnMute fires; a second 0 finds muted true and reports nothing. The sink
        // below still gets every change.
        if (muted.compareAndSet(!nowMuted, nowMuted) && !finished.get()) {
            host?.let { bridge ->
                val slot = bridge.target as VastAdSession
                val view = slot.activeView()
                val tag = view?.id

                slot.eventReporter.let {
                    if (nowMuted) {
                        it.report(TrackingEvent.OnMute, tag, V_2.g0(tag))
                    } else {
                        it.report(TrackingEvent.OnUnMute, tag, V_2.g0(tag))
                    }
                }
            }
        }
        if (!finished.get()) {
            host?.let { (it.target as VastAdSession).eventSink?.onVolumeChanged(volume) }
        }
    }

    override fun onMute(nested: Int?) {
        (mediaController.enabled as AtomicBoolean).set(false)
        mediaController.stop()
        try {
            applyVolume(0f)
        } catch (e: Throwable) { }
    }

    override fun onUnmute(nested: Int?) {
        (mediaController.enabled as AtomicBoolean).set(true)
        mediaController.start()
        try {
            applyVolume(1f)
        } catch (e: Throwable) { }
    }

    fun pause() {
        mediaController.stop()
        try {
            pausePlayer()
        } catch (e: Throwable) { }
        if (!finished.get()) {
            host?.let {
                val slot = it.target as VastAdSession
                slot.eventSink?.onPause()
                slot.eventReporter.report(TrackingEvent.OnPause, null, null)
            }
        }
        // Stop the progress ticker
        val ticker = progressTicker
        (ticker.running as AtomicBoolean).set(false)
        // Cancellation is tried only when the ticker implements Cancellable, and its posts are
        // removed from the shared handler; these steps run even after playback finished.
        try {
            val target: Any = ticker
            if (target is Cancellable) {
                target.cancel(true)
            }
        } catch (e: Throwable) { }
        HandlerHolder.handler.removeCallbacks(ticker)
    }

    fun resume() {
        // mediaController restarts only while enabled, so a muted or completed player stays
        // stopped.
        if ((mediaController.enabled as AtomicBoolean).get()) {
            mediaController.start()
        }
        if (!finished.get()) {
            host?.let {
                val slot = it.target as VastAdSession
                slot.onResumed()
                slot.eventSink?.onResume()
                slot.eventReporter.report(TrackingEvent.OnResume, null, null)
            }
        }
        // A finished player keeps its ticker stopped; otherwise the ticker goes through the same
        // stop steps first, so its old run is cancelled before it is scheduled again.
        if (finished.get()) return
        if (started) restore(true, null)
        // Restart the progress ticker
        val ticker = progressTicker
        (ticker.running as AtomicBoolean).set(false)
        try {
            val target: Any = ticker
            if (target is Cancellable) {
                target.cancel(true)
            }
        } catch (e: Throwable) { }
        HandlerHolder.handler.removeCallbacks(ticker)
        (ticker.running as AtomicBoolean).set(true)
        PlaybackScheduler.schedule(ticker)
    }

    fun onProgress(millis: Long?) {
        // Null and repeated values are dropped: getAndSet returns the previous value, so 1500
        // followed by 1500 reports once. lastProgress is updated even after finished, though
        // nothing is reported then.
        millis?.takeIf { lastProgress.getAndSet(it) != it && !finished.get() }?.let {
            host?.let { bridge ->
                val reporter = (bridge.target as VastAdSession).eventReporter
                val current: Long = duration
                val values = arrayOf<Long>(current, it)
                reporter.report(
                    TrackingEvent.OnProgress,
                    current,
                    V_2.f0(values)
                )
            }
        }
    }

    fun start() {
        try {
            // If reading the duration fails, the previous value is kept, -1 at first.
            duration = getDuration()
        } catch (e: Throwable) { }

        // compareAndSet consumes the request from onStart, so only the first start after it seeks
        // to savedPosition.
        if (seekPending.compareAndSet(true, false)) {
            restore(true, savedPosition)
        }

        // Nothing here resets startNotified, so start events reach the session once per player.
        if (startNotified.compareAndSet(false, true)) {
            started = true
            host?.let { bridge ->
                val slot = bridge.target as VastAdSession
                slot.eventSink?.onStart(getView())
                slot.adLifecycle.onStart(slot)
                slot.onStarted()
            }
        }
    }

    /** Complete playback and mark finished once. */
    fun onVideoComplete() {
        // Only the first call disables mediaController and reports completion; later calls do
        // nothing.
        if (finished.compareAndSet(false, true)) {
            (mediaController.enabled as AtomicBoolean).set(false)
            mediaController.stop()
            host?.let {
                val slot = it.target as VastAdSession
                slot.eventSink?.onComplete()
                slot.eventReporter.report(TrackingEvent.OnComplete, null, null)
            }
        }
    }

    fun onError(throwable: PlayerError) {
        // Errors after completion are dropped; otherwise the session is told and onVideoComplete
        // then marks playback finished, silencing later events.
        if (finished.get()) return
        host?.let { bridge ->
            val slot = bridge.target as VastAdSession
            slot.eventSink?.onError(throwable)
            slot.adLifecycle.onError(slot, throwable)
        }
        onVideoComplete()
    }

    @Throws(IOException::class)
    abstract fun loadMedia(videoUri: Uri)
    abstract fun startPlayer()
    abstract fun stopPlayer()
    abstract fun seekTo(rawDuration: Long)
    abstract fun getPosition(): Long
    abstract fun pausePlayer()
    abstract fun restoreState()
    abstract fun setPlayerVolume(volume: Float)
    abstract fun getDuration(): Long
    abstract fun isPlaying(): Boolean
    abstract fun getVolume(): Float
    abstract fun release()
    abstract fun getView(): View

    /**
     *   Without [start], reloads the media; otherwise seeks to [position] when given and starts playback.
     */
    fun restore(start: Boolean, position: Long?) {
        try {
            // A non-null position always becomes savedPosition, even if the reload or seek that
            // follows fails.
            position?.let { savedPosition = it }
            if (!start) {
                pausePlayer()
                videoUri?.let { loadMedia(it) }
                restoreState()
            } else {
                // A failed seek is ignored so playback still starts from the current position.
                position?.let {
                    try {
                        seekTo(it)
                    } catch (e: Throwable) { }
                }
                startPlayback()
            }
        } catch (t: Exception) {
            val err = PrefsUtils.toPlayerError(t)
            // Once started, a failure goes through onError and ends playback; before that, the
            // session only gets onPlayerError and finished stays unchanged.
            if (started) {
                onError(err)
            } else if (!finished.get()) {
                host?.let {
                    (it.target as VastAdSession).let {
                        val pe = err
                        it.onPlayerError(pe)
                    }
                }
            }
        }
    }

    /**
     * Open hooks that default to the abstract primitives, so subclasses can wrap stop, start and
     * volume changes.
     */
    open fun stopPlayback() {
        stopPlayer()
    }

    open fun startPlayback() {
        startPlayer()
    }

    open fun applyVolume(volume: Float) {
        setPlayerVolume(volume)
    }
}
