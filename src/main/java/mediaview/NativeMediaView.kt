/*
 * The media view of a native ad: holds the ad's media data and a status (0 idle, 1 failed,
 * 2 ready) that the video load sets. Once the video is loaded it reads the ad's VAST document,
 * hands its tracking events to the player's event reporter, its companion to CompanionLoader and
 * its icon to the icon view, and plays the loaded video through a MediaVastPlayer shown in it,
 * reporting progress once the ad starts. A malformed document, one with no media file, media that
 * fails to load or a playback error fails it.
 */
package mediaview

import android.content.Context
import android.widget.FrameLayout
import app.bridge2.ListenerBridge
import app.geometry.VastAd
import app.links.PlayerError
import app.video.CompanionLoader
import com.moloco.sdk.internal.publisher.nativead.ui.DefaultVastIconViewReference
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.l_2
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import media.MediaDataImpl
import org.xmlpull.v1.XmlPullParserException
import vast.player.MediaVastPlayer
import vast.scheduling.PlaybackScheduler
import vast.session.VastAdLifecycle
import vast.session.VastAdSession

class NativeMediaView(context: Context, private val mediaData: MediaDataImpl?) : FrameLayout(context), VastAdLifecycle {
    var loading = false
    var status = 0
        private set
    var player: MediaVastPlayer? = null
        private set
    var iconView: Any? = null
        private set
    val companion = l_2()

    fun getNativeMediaData(): Any? = mediaData

    fun setStatus(status: Int) {
        this.status = status
    }

    fun onMediaReady() {
        loading = false
        val vast = try { mediaData?.vastRequest?.parse() } catch (e: XmlPullParserException) { null }
        if (vast?.mediaFile == null) return setStatus(1)
        status = 2
        iconView = vast.icon?.let { DefaultVastIconViewReference.INSTANCE.invoke(context, flowOf(it)) }
        vast.companion?.let {
            val scope = object : concurrency.CoroutineScope {
                override val coroutineContext = Dispatchers.IO
            }
            val url = try { URL(it) } catch (e: MalformedURLException) { return@let }
            CompanionLoader(VastAd(url, null), companion, null).invoke(scope, null)
        }
        player = MediaVastPlayer(context).also {
            val session = VastAdSession(this, null, this)
            session.eventReporter.trackings = vast.trackings
            it.host = ListenerBridge(session)
            it.videoUri = mediaData?.videoUri
            addView(it.getView())
            it.onStart()
            if (session.playerError != null) setStatus(1)
        }
    }

    override fun onStart(session: VastAdSession) {
        val ticker = player?.progressTicker ?: return
        ticker.running.set(true)
        PlaybackScheduler.schedule(ticker)
    }

    override fun onError(session: VastAdSession, error: PlayerError) = setStatus(1)
}
