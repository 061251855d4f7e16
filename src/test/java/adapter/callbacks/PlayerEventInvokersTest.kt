/*
 * Tests small invoker objects that keep a few constructor values and, when invoked on a listener,
 * call one listener method picked by an integer kind argument. One Recorder implements all three
 * listener interfaces and logs each call as a line of text, so one ordered list shows which
 * callback each invoker reached and with which values. Further tests apply window insets to a
 * view, move a side sheet to a new state, and resolve seek positions against two sync points
 * within tolerances.
 */
package adapter.callbacks

import android.graphics.Insets
import android.view.View
import android.view.WindowInsets
import org.robolectric.RuntimeEnvironment
import com.google.android.material.sidesheet.SideSheetBehavior
import insets.InsetsState
import media.FlagSet
import media.MediaEntry
import media.PlayerEvents
import media.PlayerListener
import media.VideoSize
import playback.PlaybackItem
import playback.PlaybackListener
import player.PlayerEventListener
import player.QueueItem
import player.TimelineInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayerEventInvokersTest {
    /**
     * Callbacks the tests don't check have empty bodies; the rest append text naming the method
     * and its arguments, and the prefixes entry, item and queue tell the three
     * onMediaItemTransition overloads apart.
     */
    private class Recorder : PlayerListener, PlaybackListener, PlayerEventListener {
        val calls = ArrayList<String>()
        override fun onVideoSizeChanged(videoSize: VideoSize) {}
        override fun onShuffleModeEnabledChanged(enabled: Boolean) {}
        override fun onSkipSilenceEnabledChanged(enabled: Boolean) {}
        override fun onCues(cues: List<*>) { calls += "cues $cues" }
        override fun onVolumeChanged(volume: Float) { calls += "volume $volume" }
        override fun onSurfaceSizeChanged(width: Int, height: Int) { calls += "surface ${width}x$height" }
        override fun onRepeatModeChanged(repeatMode: Int) { calls += "repeat $repeatMode" }
        override fun onAudioSessionIdChanged(audioSessionId: Int) { calls += "audio session $audioSessionId" }
        override fun onTimelineChanged(timeline: TimelineInfo?, reason: Int) { calls += "timeline ${timeline?.windowCount} $reason" }
        override fun onTimelineChanged(reason: Int) { calls += "timeline $reason" }
        override fun onMediaItemTransition(mediaItem: MediaEntry?, reason: Int) { calls += "entry ${mediaItem?.mediaId} $reason" }
        override fun onMediaItemTransition(mediaItem: PlaybackItem?, reason: Int) { calls += "item ${mediaItem?.mediaId} $reason" }
        override fun onMediaItemTransition(mediaItem: QueueItem?, reason: Int) { calls += "queue ${mediaItem?.mediaId} $reason" }
        override fun onAvailableCommandsChanged(availableCommands: FlagSet) { calls += "commands ${availableCommands.flags}" }
        override fun onEvents(player: Any?, events: PlayerEvents) { calls += "events $player ${events.flags.flags}" }
    }

    @Test
    fun invokersCarryEachValueToTheListenerKindOfTheirEventType() {
        val recorder = Recorder()
        CuesEventInvoker(listOf("a"), 2).invoke(recorder)
        VolumeEventInvoker(0.5f, 1).invoke(recorder)
        SurfaceSizeEventInvoker(640, 360, 0).invoke(recorder)
        // The first argument is passed on as the reason and the second picks the event; kind 0
        // with this state gives "timeline 2 4", the window count 2 followed by reason 4.
        TaskDispatcher(4, 0, PlaybackState(TimelineInfo(2))).invoke(recorder)
        // Kind 2 reaches the PlaybackItem overload, giving "item clip 1" with reason 1.
        TaskDispatcher(1, 2, PlaybackItem("clip")).invoke(recorder)
        // Kind 3 reaches the one-argument timeline callback, so only the reason 3 shows up in the
        // record.
        TaskDispatcher(3, 3, state.PlaybackSnapshot(null)).invoke(recorder)
        // The same class reaches other callbacks by its second argument: (2, 0) records "repeat 2"
        // and (7, 7) records "audio session 7".
        WindowInsetsInvoker(2, 0).invoke(recorder)
        WindowInsetsInvoker(7, 7).invoke(recorder)
        // The notifier reads the core's available commands when invoked, which records "commands
        // [1, 29]"; onIterationFinished records the core, printed as "player", along with the
        // given flags.
        val core = PlayerCore("player").apply { availableCommands = FlagSet(setOf(1, 29)) }
        PlayerEventNotifier(core).invoke(recorder)
        PlayerEventNotifier(core).onIterationFinished(recorder, FlagSet(setOf(4)))
        assertEquals(listOf("cues [a]", "volume 0.5", "surface 640x360", "timeline 2 4", "item clip 1", "timeline 3",
            "repeat 2", "audio session 7", "commands [1, 29]", "events player [4]"), recorder.calls)
        // Kind 1 makes the cues invoker cast the listener to a type that Recorder does not
        // implement, and the call fails with ClassCastException rather than being skipped.
        assertThrows(ClassCastException::class.java) { CuesEventInvoker(listOf("a"), 1).invoke(recorder) }

        // Against an analytics session, both calls leave the flag set and lastCode holding the
        // first argument of the last call, 3; get() with kind 11 formats 50 into "Video at
        // midpoint: 50%".
        val session = analytics.PlaybackSession()
        WindowInsetsInvoker(1, 2).invoke(session)
        WindowInsetsInvoker(3, 2).invoke(session)
        assertTrue(session.flagged)
        assertEquals(3, session.lastCode)
        assertEquals("Video at midpoint: 50%", WindowInsetsInvoker(50, 11).get())
    }

    @Test
    fun insetsInvokerClearsTheSelectedInsetsAndSheetActionRefusesTransientStates() {
        // The status bar has 40 at the top and the navigation bar has 30 at the bottom, so the
        // test can see that only the selected type is cleared.
        val windowInsets = WindowInsets.Builder()
            .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 40, 0, 0))
            .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 30)).build()
        val view = View(RuntimeEnvironment.getApplication())
        // The first argument is the inset type mask to clear; the navigation bar's 30 must pass
        // through unchanged.
        val result = WindowInsetsInvoker(WindowInsets.Type.statusBars(), 0).onApplyInsets(view, InsetsState(windowInsets))
        assertEquals(Insets.NONE, result.insets.getInsets(WindowInsets.Type.statusBars()))
        assertEquals(30, result.insets.getInsets(WindowInsets.Type.navigationBars()).bottom)

        // perform sets the behavior to the state given as the first argument: 3 is accepted and
        // stored, while 2 makes the behavior throw IllegalArgumentException.
        val behavior = SideSheetBehavior<View>()
        assertTrue(TaskDispatcher(3, 0, behavior).perform(view))
        assertEquals(3, behavior.state)
        assertThrows(IllegalArgumentException::class.java) { TaskDispatcher(2, 0, behavior).perform(view) }
    }

    @Test
    fun seekResolvesToTheNearerSyncPointWithinTolerance() {
        // EXACT returns the requested 5,000,000 as it is, and SYNC_PREVIOUS returns the earlier
        // sync point, 4,000,000.
        assertEquals(5_000_000L, SeekParameters.EXACT.resolveSyncPosition(5_000_000, 4_000_000, 6_000_000))
        assertEquals(4_000_000L, SeekParameters.SYNC_PREVIOUS.resolveSyncPosition(5_000_000, 4_000_000, 6_000_000))
        // With 2,000,000 of tolerance on each side, the window is 3,000,000 to 7,000,000; both
        // sync points fall inside it, and 5,500,000 is 500,000 away against 1,000,000 for
        // 4,000,000, so the nearer one wins.
        val closest = SeekParameters(2_000_000, 2_000_000)
        assertEquals(5_500_000L, closest.resolveSyncPosition(5_000_000, 4_000_000, 5_500_000))
        // The window is 4,000,000 to 5,000,000, and neither 2,000,000 nor 6,000,000 lies inside
        // it, so the result is the lower bound, 5,000,000 − 1,000,000.
        assertEquals(4_000_000L, SeekParameters(1_000_000, 0).resolveSyncPosition(5_000_000, 2_000_000, 6_000_000))
        // A negative tolerance is rejected when the object is built.
        assertThrows(IllegalArgumentException::class.java) { SeekParameters(-1, 0) }
    }
}
