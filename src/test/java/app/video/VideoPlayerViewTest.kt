/*
 * VideoPlayerView2 opens once its surface exists, then plays and reports its position, seeks and
 * releases; a paywall's video component plays its source in one.
 */
package app.video

import android.graphics.SurfaceTexture
import android.net.Uri
import android.os.Looper
import android.widget.FrameLayout
import android.widget.MediaController
import app.PaywallScreen
import app.paywall.PaywallComponents
import app.purchases2.Offering
import app.purchases2.PurchasePackage
import app.purchases2.e0_2
import com.revenuecat.purchases.PresentedOfferingContext
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import concurrency.CoroutineScope
import content.PaywallContent
import java.time.Duration
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import paywall.PresentationParameters
import paywall.ReadyState
import paywallui.LocaleId
import paywallui.PaywallState
import purchases.WorkflowResult
import state.CollectorScope
import workflow.PurchaseInfo

@RunWith(RobolectricTestRunner::class)
class VideoPlayerViewTest {
    private val context = RuntimeEnvironment.getApplication()
    private val uri = Uri.parse("https://media.example/ad.mp4")

    /**
     * Runs every main-looper task that is already due, without moving the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun viewOpensOnceTheSurfaceExistsThenPlaysSeeksAndReleases() {
        // Registers a 10,000 ms entry with no preparation delay for the URI, so the shadow player
        // can prepare it offline.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, uri), ShadowMediaPlayer.MediaInfo(10_000, 0))
        val view = VideoPlayerView2(context, true, false)
        var ready = 0
        view.readyCallback = { ready++ }
        // With a URI but no surface yet, the view stays unprepared and start does not play.
        view.setVideoUri(uri)
        idle()
        assertFalse(view.prepared)
        view.start()
        assertFalse(view.isPlaying)

        // Handing a surface to the view's own listener lets it open and prepare the player, call
        // readyCallback once and begin playing.
        view.textureView.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 100, 100)
        idle()
        assertTrue(view.prepared)
        assertEquals(1, ready)
        assertTrue(view.isPlaying)
        assertTrue(view.player2.mediaPlayer!!.isPlaying)
        val control: MediaController.MediaPlayerControl = view
        assertEquals(10_000, control.duration)
        // Two seconds of looper time move the playing shadow player to 2,000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(2_000, control.currentPosition)

        view.pause()
        idle()
        assertFalse(view.isPlaying)
        // Seeking while paused lets each position be read back unchanged, first 4,000 and then 0.
        control.seekTo(4_000)
        idle()
        assertEquals(4_000, control.currentPosition)
        control.seekTo(0)
        idle()
        assertEquals(0, control.currentPosition)

        val scope = object : CoroutineScope {
            override val coroutineContext = EmptyCoroutineContext
        }
        // AutoplayUpdater with true resumes the paused player.
        AutoplayUpdater(CollectorScope(view), true, null).invoke(scope, null)
        idle()
        assertTrue(view.player2.mediaPlayer!!.isPlaying)

        view.layoutParams = FrameLayout.LayoutParams(1000, 500)
        view.layout(0, 0, 1000, 500)
        view.videoWidth = 1920
        view.videoHeight = 1080
        // Kind 0 fits 1920x1080 into 1000x500 by height: 500 * 1920 / 1080 is about 888.9, cut to
        // 888, so the texture is narrower than the view.
        LayoutChangeListener(view, 0).onGlobalLayout()
        assertEquals(888, view.textureView.layoutParams.width)
        assertEquals(500, view.textureView.layoutParams.height)

        // Release drops the media player and stops playback without another ready callback.
        view.release()
        idle()
        assertNull(view.player2.mediaPlayer)
        assertFalse(view.isPlaying)
        assertEquals(1, ready)

        // With startWhenPrepared false, the view prepares once the surface arrives but does not
        // start.
        val paused = VideoPlayerView2(context, true, false).apply { startWhenPrepared = false }
        paused.setVideoUri(uri)
        paused.textureView.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 100, 100)
        idle()
        assertTrue(paused.prepared)
        assertFalse(paused.isPlaying)
    }

    @Test
    fun aPaywallsVideoComponentPlaysItsSourceInAVideoView() {
        // A single stack holds one autoplay video whose relative source is resolved against
        // base_url.
        val components = JSONObject("""{"base_url": "https://media.example/", "default_locale": "en_US", "localizations": {"en_US": {}},
            "stack": {"type": "stack", "components": [{"type": "video", "source": "intro.mp4", "autoplay": true}]}}""")
        val monthly = PurchasePackage("\$rc_monthly", e0_2.MONTHLY, StoreProduct("Pro", Price(4_990_000, "USD", "\$4.99"), null, "pro"),
            PresentedOfferingContext("default"))
        // The package and offering are needed only to build the ReadyState that roots the
        // component tree.
        val offering = Offering("default", listOf(monthly), PaywallContent("template_2", components = components))
        val ready = ReadyState(PurchaseInfo(offering, offering.paywall!!), WorkflowResult(monthly, "template_2"), PresentedOfferingContext("default"),
            false, PresentationParameters("en-US"))
        val composer = a0.p_2()
        // The composer's flattened tree holds exactly one AndroidView node, and its value is the
        // VideoPlayerView2.
        composer.compose { PaywallScreen.composeComponents(context, PaywallState(LocaleId("en-US"), PaywallComponents.rootStack(context, ready, null), null)) }
        val view = composer.root.flatten().single { it.name == "AndroidView" }.value as VideoPlayerView2
        // Joining intro.mp4 to base_url gives the URI, autoplay becomes startWhenPrepared, and
        // showControls is false.
        assertEquals(Uri.parse("https://media.example/intro.mp4"), view.uri)
        assertTrue(view.startWhenPrepared)
        assertFalse(view.showControls)
    }
}
