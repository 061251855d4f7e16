/*
 * SwitchRunnable's jobs: network type, acknowledged state updates, teardown, futures, web view, playlists, metrics.
 */
package app.tasks2

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.AudioFormat
import android.media.AudioTrack
import android.media.MediaPlayer
import android.media.metrics.IMediaMetricsManager
import android.media.metrics.MediaMetricsManager
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackSession
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.ConditionVariable
import android.view.Surface
import androidx.work.ListenableWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.actions.ActionHolder
import app.audio.AudioPool
import app.video.PlaybackSnapshot
import app.video.VideoPlayer
import engine.ConcatTimeline
import engine.EngineCore
import engine.EngineState
import engine.SourceEntry
import futures.SettableTaskFuture
import hls.PlaylistEntry
import hls.PlaylistManager
import hls.PlaylistRefresher
import hls.PlaylistTracker
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException
import java.lang.reflect.Proxy
import metrics.SessionReporter
import paywall.WebViewWarmup
import periods.PeriodId
import player.InfoUpdate
import player.MediaTimeline
import player.PlayState
import player.PlayerCore
import player.PlaylistTimeline
import player.SourceHolder
import playback.SwitchReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import sequence.PlaybackTimeline
import state.StateUpdate
import tracking.PlaylistBundle
import workrun.ForegroundTask

/**
 * Each test builds a SwitchRunnable from a job number and the objects that job needs, then calls
 * run() on the test thread. It checks only the side effects left behind. Robolectric supplies the
 * application, the system service shadows and the registered receivers.
 */
@RunWith(RobolectricTestRunner::class)
class SwitchRunnableTest {
    /**
     * The same application instance is read again through RuntimeEnvironment in the first test, so
     * a receiver registered through this context shows up there.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun detectsNetworkTypeOnConnectivityChange() {
        // This direct executor runs posted work inline, so networkType is already updated when
        // each assertion runs.
        val monitor = NetworkTypeMonitor(Executor { it.run() })
        // Job 0 registers a receiver on the application. The following single() fails unless
        // exactly one SwitchReceiver is registered.
        SwitchRunnable(0, monitor, context).run()
        val receiver = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers
            .map { it.broadcastReceiver }.filterIsInstance<SwitchReceiver>().single()
        // The connectivity shadow lets the test choose the active network before each receiver
        // run.
        val connectivity = shadowOf(context.getSystemService(ConnectivityManager::class.java))

        // With an active Wi-Fi network, the monitor is expected to report 2.
        connectivity.setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        )
        // Job 1 makes the receiver handle the current active network, as a connectivity broadcast
        // would.
        SwitchRunnable(1, receiver, context).run()
        assertEquals(2, monitor.networkType)

        // An active mobile network with subtype 3 is expected to give 4.
        connectivity.setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 3, true, NetworkInfo.State.CONNECTED)
        )
        SwitchRunnable(1, receiver, context).run()
        assertEquals(4, monitor.networkType)

        // With no active network at all, the expected type is 1.
        connectivity.setActiveNetworkInfo(null)
        SwitchRunnable(1, receiver, context).run()
        assertEquals(1, monitor.networkType)
    }

    @Test
    fun onlyTheUpdateThatBringsAcksToZeroAppliesState() {
        val first = MediaTimeline(mapOf("p1" to 0L))
        val second = MediaTimeline(mapOf("p2" to 500_000L))
        val player = PlayerCore(PlayState(MediaTimeline(emptyMap()), PeriodId("none"), 0L), listOf(SourceHolder(first), SourceHolder(first)))
        // There are two pending acknowledgements and each InfoUpdate below carries 1. The first
        // run leaves one outstanding and must not touch playState, even though its flag is true.
        // The second run reaches zero and applies the update.
        player.pendingOperationAcks = 2
        // The target is a two-source playlist timeline at period p2, position 2_000_000 µs.
        val next = PlayState(PlaylistTimeline(listOf(first, second)), PeriodId("p2"), 2_000_000L)
        SwitchRunnable(2, player, InfoUpdate(next, 1, true, 4, false, 0)).run()
        assertEquals("none", player.playState.periodKey.uid)
        SwitchRunnable(2, player, InfoUpdate(next, 1, false, 0, false, 0)).run()
        assertSame(next, player.playState)
        // Both holders started with first. After the update, holder 1 holds the playlist's second
        // child.
        assertSame(second, player.sourceHolders[1].timeline)
        // Worked number: the position 2_000_000 plus the 500_000 stored for p2 gives the expected
        // 2_500_000.
        assertEquals(2_500_000L, player.discontinuityPositionUs)

        val engine = EngineCore(EngineState(PlaybackTimeline(emptyMap()), PeriodId("none"), 0L, 0L), listOf(SourceEntry(PlaybackTimeline(emptyMap()))))
        // The same acknowledgement rule applies to the engine through job 15: two pending, one per
        // StateUpdate.
        engine.pendingAcks = 2
        val child = PlaybackTimeline(mapOf("ad" to 250_000L))
        // The ad period sits at index 0 with both positions at 1_000_000. Unlike the player case,
        // the child's 250_000 is not added, so the discontinuity stays at 1_000_000.
        val adState = EngineState(ConcatTimeline(listOf(child)), PeriodId("ad", 0), 1_000_000L, 1_000_000L)
        SwitchRunnable(15, engine, StateUpdate(adState, 1, true, 2)).run()
        assertEquals("none", engine.engineState.periodId.uid)
        SwitchRunnable(15, engine, StateUpdate(adState, 1, false, 0)).run()
        assertSame(adState, engine.engineState)
        // The engine's single entry receives the concatenated timeline's only child.
        assertSame(child, engine.entries[0].timeline)
        assertEquals(1_000_000L, engine.discontinuityPositionUs)
    }

    @Test
    fun tearsDownVideoAndAudio() {
        val player = VideoPlayer(context, false)
        player.mediaPlayer = MediaPlayer()
        player.snapshot = PlaybackSnapshot(9000, true, true, 1200, 3)
        var readyCalls = 0
        // Because released is set, the ready-callback job must not invoke its lambda, so
        // readyCalls stays 0.
        player.released = true
        SwitchRunnable(player) { readyCalls++ }.run()
        assertEquals(0, readyCalls)
        // This surface is built on its own texture so the test can check that job 6 releases it.
        val surface = Surface(SurfaceTexture(0))
        // Job 6 drops the MediaPlayer, clears the prepared and playing flags, and invalidates the
        // surface.
        SwitchRunnable(6, player, surface).run()
        assertNull(player.mediaPlayer)
        assertFalse(player.state.prepared)
        assertFalse(player.state.isPlaying)
        assertFalse(surface.isValid)

        val track = AudioTrack.Builder()
            .setAudioFormat(AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT).setSampleRate(44100)
                .setChannelMask(AudioFormat.CHANNEL_OUT_STEREO).build())
            .setBufferSizeInBytes(4096)
            .build()
        // Job 10 opens this condition. block(0) does not wait, so the condition must already be
        // open when run() returns.
        val released = ConditionVariable()
        val executor = Executors.newSingleThreadExecutor()
        // With one pending release, the assertions expect the shared executor to be shut down and
        // cleared from AudioPool once this track is released.
        AudioPool.releaseExecutor = executor
        AudioPool.pendingReleaseCount = 1
        SwitchRunnable(10, track, released).run()
        assertTrue(released.block(0))
        assertEquals(AudioTrack.STATE_UNINITIALIZED, track.state)
        assertTrue(executor.isShutdown)
        assertNull(AudioPool.releaseExecutor)
    }

    @Test
    fun chainsFutures() {
        val worker = ListenableWorker()
        val result = SettableTaskFuture<Any?>()
        // Job 7 links the worker's foreground-info future to result. Setting that future after the
        // run still completes result.
        SwitchRunnable(7, ForegroundTask(SettableTaskFuture(), worker), result).run()
        worker.foregroundInfoAsync.set("foreground")
        assertEquals("foreground", result.get())

        // The source future is already cancelled, so job 7 is expected to cancel the target
        // instead of forwarding a value.
        val cancelledTask = ForegroundTask(SettableTaskFuture<Any?>().apply { cancel(false) }, worker)
        val dropped = SettableTaskFuture<Any?>()
        SwitchRunnable(7, cancelledTask, dropped).run()
        assertTrue(dropped.isCancelled)

        val tracking = ConstraintTrackingWorker()
        val inner = SettableTaskFuture<Any?>()
        // Job 17 links inner to the tracking worker. inner is set only after run(), yet the value
        // is expected through tracking.e.
        SwitchRunnable(17, tracking, inner).run()
        inner.set("done")
        assertEquals("done", tracking.e.get())
        // The same inner, already holding "done", is reused here. With d set, the expected value
        // is an androidx.work.n instance instead.
        val unmet = ConstraintTrackingWorker().apply { d = true }
        SwitchRunnable(17, unmet, inner).run()
        assertTrue(unmet.e.get() is androidx.work.n)
    }

    @Test
    fun startsWebViewOnExecutor() {
        val queued = ArrayList<Runnable>()
        // This executor only queues tasks, so the queue size shows how many tasks each step
        // posted.
        SwitchRunnable(context, Executor { queued.add(it) }).run()
        assertEquals(1, queued.size)
        // Running the first queued task posts exactly one more to the same executor.
        queued.single().run()
        assertEquals(2, queued.size)
        // started is set beforehand. When the executor rejects the task, the flag is expected to
        // fall back to false.
        WebViewWarmup.started.set(true)
        SwitchRunnable(context, Executor { throw RejectedExecutionException() }).run()
        assertFalse(WebViewWarmup.started.get())
    }

    @Test
    fun loadsPlaylists() {
        val uri = Uri.parse("https://example.test/720p.m3u8")
        val bundle = PlaylistBundle(uri)
        // The tracker maps uri to bundle before job 13 runs for a PlaylistEntry with the same uri.
        val tracker = PlaylistTracker().apply { playlistBundles[uri] = bundle }
        SwitchRunnable(13, PlaylistRefresher(ActionHolder(PlaylistManager(tracker))), PlaylistEntry(uri)).run()
        // loadPending is set before job 16 and expected cleared after it. loadedUris ends up as
        // uri followed by other: job 13 added the first and job 16 the second.
        bundle.loadPending = true
        val other = Uri.parse("https://example.test/1080p.m3u8")
        SwitchRunnable(16, bundle, other).run()
        assertFalse(bundle.loadPending)
        assertEquals(listOf(uri, other), bundle.loadedUris)
    }

    @Test
    fun forwardsMediaMetricsToSession() {
        val reported = ArrayList<Any?>()
        // Every call on the proxied service records its second argument, where the event is
        // expected to arrive. Returning null fits the service's report methods.
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IMediaMetricsManager::class.java)) { _, _, args ->
            reported.add(args[1])
            null
        } as IMediaMetricsManager
        val reporter = SessionReporter(PlaybackSession("session", MediaMetricsManager(service, 0)))
        val events = listOf(
            NetworkEvent.Builder().setNetworkType(NetworkEvent.NETWORK_TYPE_WIFI).build(),
            PlaybackMetrics.Builder().setMediaDurationMillis(9000).build(),
            TrackChangeEvent.Builder(TrackChangeEvent.TRACK_TYPE_VIDEO).build(),
            PlaybackStateEvent.Builder().setState(PlaybackStateEvent.STATE_PLAYING).build(),
            PlaybackErrorEvent.Builder().setException(java.io.IOException("timeout")).setErrorCode(PlaybackErrorEvent.ERROR_IO_OTHER).build(),
        )
        // Jobs 18 to 22 handle the network, metrics, track-change, state and error events in that
        // order. Each event must reach the session unchanged and in sequence.
        events.forEachIndexed { index, event -> SwitchRunnable(18 + index, reporter, event).run() }
        assertEquals(events, reported)
    }
}
