/*
 * BaseVastPlayer: a restart seeks to the saved position and signals start once; finishing silences reports;
 * a prepared ad starts itself, pauses, resumes and skips, and a failed load never starts.
 */
package vast.player

import android.net.Uri
import android.os.Looper
import android.view.View
import java.io.IOException
import app.bridge2.ListenerBridge
import app.links.PlayerError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import vast.session.VastAdLifecycle
import vast.session.VastAdSession
import vast.session.VastEventSink
import vast.tracking.TrackingEvent

@RunWith(RobolectricTestRunner::class)
class BaseVastPlayerTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Shared by both players in a test, so the failing player's entries are read with drop(7) or a
     * total count.
     */
    private val calls = ArrayList<String>()
    /**
     * Records every sink callback by name so order and count can be compared.
     */
    private val sink = object : VastEventSink {
        override fun onStart(view: View) { calls += "start" }
        override fun onPause() { calls += "pause" }
        override fun onResume() { calls += "resume" }
        override fun onVolumeChanged(volume: Float) { calls += "volume $volume" }
        override fun onSkip() { calls += "skip" }
        override fun onComplete() { calls += "complete" }
        override fun onError(error: PlayerError) { calls += "error ${error.message}" }
    }
    private val lifecycle = object : VastAdLifecycle {
        override fun onStart(session: VastAdSession) { calls += "lifecycle start" }
        override fun onError(session: VastAdSession, error: PlayerError) { calls += "lifecycle error" }
    }

    /**
     * Each call registers a 10,000 ms clip with no preparation delay for the same URI. It then
     * wires a new player to a new session through ListenerBridge.
     */
    private fun player(): Pair<MediaVastPlayer, VastAdSession> {
        val uri = Uri.parse("https://ads.example/creative.mp4")
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, uri), ShadowMediaPlayer.MediaInfo(10_000, 0))
        val player = MediaVastPlayer(context)
        val session = VastAdSession(lifecycle, sink, View(context))
        player.host = ListenerBridge(session)
        player.videoUri = uri
        return player to session
    }

    @Test
    fun startSeeksToTheSavedPositionOnceAndFinishingSilencesReports() {
        val (player, session) = player()
        player.onStart()
        player.savedPosition = 3_000
        // Two starts after onStart and a saved position still seek once and signal start once.
        player.start()
        player.start()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(10_000L, player.duration)
        // Playback resumed from the 3,000 ms saved position.
        assertEquals(3_000L, player.getPosition())
        assertTrue(player.isPlaying())
        assertEquals(listOf("start", "lifecycle start"), calls)
        assertTrue(session.started)

        player.onVolumeChanged(0f)
        // Both volume calls reach the sink, but only one OnMute is reported. Repeated progress
        // likewise reports once.
        player.onVolumeChanged(0f)
        player.pause()
        player.resume()
        player.onProgress(1_500)
        player.onProgress(1_500)
        player.onVideoComplete()
        // After completion, the late error, the progress and the pause add nothing to the sink or
        // the reports.
        player.onError(PlayerError("late", null))
        player.onProgress(2_000)
        player.pause()
        assertEquals(listOf("start", "lifecycle start", "volume 0.0", "volume 0.0", "pause", "resume", "complete"), calls)
        assertEquals(1, session.resumeCount)
        assertEquals(listOf(TrackingEvent.OnMute, TrackingEvent.OnPause, TrackingEvent.OnResume, TrackingEvent.OnProgress, TrackingEvent.OnComplete),
            session.eventReporter.reports.map { it.event })

        val (failing, failingSession) = player()
        failing.onError(PlayerError("decoder", null))
        failing.pause()
        // An error before any start, followed by a pause, logs the error to sink and lifecycle
        // plus a complete call. The report list holds only OnComplete.
        assertEquals(listOf("error decoder", "lifecycle error", "complete"), calls.drop(7))
        assertEquals(listOf(TrackingEvent.OnComplete), failingSession.eventReporter.reports.map { it.event })
    }

    @Test
    fun aPreparedAdStartsItselfPausesResumesAndSkipsWhileAFailedLoadNeverStarts() {
        val (player, session) = player()
        // After idling the looper, the ad plays although start() was never called.
        player.onStart()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(player.isPlaying())
        player.pause()
        assertFalse(player.isPlaying())
        player.resume()
        assertTrue(player.isPlaying())
        player.onSkip()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(player.isPlaying())
        // Skipping stops playback with the position at the clip's full 10,000 ms.
        assertEquals(10_000L, player.getPosition())
        assertEquals(listOf("start", "lifecycle start", "pause", "resume", "skip"), calls)
        assertEquals(listOf(TrackingEvent.OnPause, TrackingEvent.OnResume, TrackingEvent.OnSkip),
            session.eventReporter.reports.map { it.event }.filter { it != TrackingEvent.OnProgress })

        val missing = Uri.parse("https://ads.example/missing.mp4")
        // Loading this URI throws IOException("404") in the shadow player.
        ShadowMediaPlayer.addException(DataSource.toDataSource(context, missing), IOException("404"))
        val (failing, failingSession) = player()
        // Replaces the URI player() set, before onStart loads it.
        failing.videoUri = missing
        failing.onStart()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("404", failingSession.playerError?.message)
        // The log still holds only the five entries from the first player: the failed load logged
        // nothing and never started.
        assertEquals(5, calls.size)
    }
}
