/*
 * VideoPlayerView2 opens once its surface exists, then plays and reports its position, seeks and releases.
 */
package app.video

import android.graphics.SurfaceTexture
import android.net.Uri
import android.os.Looper
import android.widget.FrameLayout
import android.widget.MediaController
import concurrency.CoroutineScope
import java.time.Duration
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import state.CollectorScope

@RunWith(RobolectricTestRunner::class)
class VideoPlayerViewTest {
    private val context = RuntimeEnvironment.getApplication()
    private val uri = Uri.parse("https://media.example/ad.mp4")

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun viewOpensOnceTheSurfaceExistsThenPlaysSeeksAndReleases() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, uri), ShadowMediaPlayer.MediaInfo(10_000, 0))
        val view = VideoPlayerView2(context, true, false)
        var ready = 0
        view.readyCallback = { ready++ }
        view.setVideoUri(uri)
        idle()
        assertFalse(view.prepared)
        view.start()
        assertFalse(view.isPlaying)

        view.textureView.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 100, 100)
        idle()
        assertTrue(view.prepared)
        assertEquals(1, ready)
        assertTrue(view.isPlaying)
        assertTrue(view.player2.mediaPlayer!!.isPlaying)
        val control: MediaController.MediaPlayerControl = view
        assertEquals(10_000, control.duration)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(2_000, control.currentPosition)

        view.pause()
        idle()
        assertFalse(view.isPlaying)
        control.seekTo(4_000)
        idle()
        assertEquals(4_000, control.currentPosition)

        val scope = object : CoroutineScope {
            override val coroutineContext = EmptyCoroutineContext
        }
        AutoplayUpdater(CollectorScope(view), true, null).invoke(scope, null)
        idle()
        assertTrue(view.player2.mediaPlayer!!.isPlaying)

        view.layoutParams = FrameLayout.LayoutParams(1000, 500)
        view.layout(0, 0, 1000, 500)
        view.videoWidth = 1920
        view.videoHeight = 1080
        LayoutChangeListener(view, 0).onGlobalLayout()
        assertEquals(888, view.textureView.layoutParams.width)
        assertEquals(500, view.textureView.layoutParams.height)

        view.release()
        idle()
        assertNull(view.player2.mediaPlayer)
        assertFalse(view.isPlaying)
        assertEquals(1, ready)
    }
}
