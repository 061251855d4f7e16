/* Controls a paywall video's MediaPlayer and tells where its playback stands. */
package video

import android.media.MediaPlayer
import com.revenuecat.purchases.ui.revenuecatui.components.video.VideoPlaybackState

class VideoPlayerController(@JvmField val player: MediaPlayer) {
    fun playbackSnapshot(): VideoPlaybackState = VideoPlaybackState(player.currentPosition / 1000, player.isPlaying)
}
