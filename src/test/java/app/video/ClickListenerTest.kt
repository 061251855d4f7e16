/*
 * ClickListener's kinds on the video view, control panels, settings and track lists.
 */
package app.video

import adapter.callbacks.PlayerCore
import android.os.Looper
import android.view.View
import android.widget.VideoView
import controls.ControlsAnimator
import controls.PlayerControlPanel
import controls.SettingsViewHolder
import controls.TrackListAdapter
import io.bidmachine.nativead.view.VideoPlayerActivity
import legacycontrols.LegacyPlayerControlPanel
import legacycontrols.LegacyTrackListAdapter
import legacyplayer.ConfigStore
import media.FlagSet
import nativevideo.VideoView2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tracks.DefaultTrackSettings

/**
 * Each ClickListener pairs a target with an integer kind that decides what onClick does to it.
 */
@RunWith(RobolectricTestRunner::class)
class ClickListenerTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun kindsActOnTheVideoViewPanelsAndTrackLists() {
        val videoView = VideoPlayerView2(context, true, false)
        // Kind 0 on a VideoPlayerView2 shows its media controller.
        ClickListener(videoView, 0).onClick(videoView)
        assertTrue(videoView.mediaController!!.isShowing)

        val panel = PlayerControlPanel(context)
        ClickListener(panel, 1).onClick(panel)
        assertTrue(panel.fullScreen)

        val player = PlayerCore(null)
        // The settings start with overrides for types 1 and 3, type 1 disabled, flags 0, language
        // de and forced selection on, so the later clicks have something to clear.
        player.trackSettings = DefaultTrackSettings(mapOf(1 to listOf(0), 3 to listOf(2)), setOf(1), 0, listOf("de"), true)
        panel.player = player
        // While the player lacks command 29, kind 2 leaves both override keys in place.
        ClickListener(TrackListAdapter(panel), 2).onClick(panel)
        assertEquals(setOf(1, 3), player.trackSettings.overrides.keys)
        player.availableCommands = FlagSet(setOf(29))
        // Once command 29 is available, the same click drops the type 1 override, re-enables type
        // 1 and shows Auto in row 1's subtext.
        ClickListener(TrackListAdapter(panel), 2).onClick(panel)
        assertEquals(setOf(3), player.trackSettings.overrides.keys)
        assertTrue(player.trackSettings.disabledTypes.isEmpty())
        assertEquals("Auto", panel.settingsAdapter.subTexts[1])
        // Kind 4 clears the remaining override and the languages, turns forced selection off and
        // moves selectionFlags from 0 to -3.
        ClickListener(TrackListAdapter(panel), 4).onClick(panel)
        assertTrue(player.trackSettings.overrides.isEmpty())
        assertEquals(-3, player.trackSettings.selectionFlags)
        assertTrue(player.trackSettings.preferredLanguages.isEmpty())
        assertFalse(player.trackSettings.forcedSelection)

        val legacyPanel = LegacyPlayerControlPanel(context)
        val legacyPlayer = ConfigStore().apply { availableCommands = FlagSet(setOf(29)) }
        legacyPanel.player = legacyPlayer
        // Kind 11 gives the legacy adapter the same -3 on a ConfigStore player.
        ClickListener(LegacyTrackListAdapter(legacyPanel), 11).onClick(legacyPanel)
        assertEquals(-3, legacyPlayer.trackSettings.selectionFlags)

        val extraControls = View(context)
        val animator = ControlsAnimator(extraControls)
        // Kind 5 picks by the clicked view's id: this id starts the expand animation, and the next
        // one stops it and starts the collapse animation.
        ClickListener(animator, 5).onClick(View(context).apply { id = 2131362091 })
        assertTrue(animator.expandAnimator.isStarted)
        ClickListener(animator, 5).onClick(View(context).apply { id = 2131362090 })
        assertFalse(animator.expandAnimator.isStarted)
        assertTrue(animator.collapseAnimator.isStarted)
    }

    @Test
    fun settingsPagesOpenOnTheActivityAndClosingItTellsTheInlineVideo() {
        val activity = Robolectric.buildActivity(VideoPlayerActivity::class.java).setup().get()
        val panel = PlayerControlPanel(activity)
        activity.setContentView(panel)
        // Kind 3 with a SettingsViewHolder built with 1 shows the track adapter's page in the
        // settings popup, and one built with -1 dismisses the popup.
        ClickListener(SettingsViewHolder(panel, 1), 3).onClick(panel)
        assertEquals(panel.trackAdapter, panel.shownPage)
        assertTrue(panel.settingsPopup.isShowing)
        ClickListener(SettingsViewHolder(panel, -1), 3).onClick(panel)
        assertFalse(panel.settingsPopup.isShowing)

        // The inline VideoView2 is set both on the activity and in the static field, while the
        // activity's VideoView plays from 1500 ms.
        val inline = VideoView2(context)
        activity.e = inline
        VideoPlayerActivity.f = inline
        activity.d = VideoView(activity).apply { seekTo(1500); start() }
        // Kind 13 clears the static field, copies the position 1500 to the inline view and
        // finishes the activity.
        ClickListener(activity, 13).onClick(panel)
        assertNull(VideoPlayerActivity.f)
        assertEquals(1500, inline.currentPosition)
        assertTrue(activity.isFinishing)
        // The activity's VideoView is seen stopped only after the main looper idles.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.d.isPlaying)
    }
}
