/*
 * Plays one audio track on a MediaPlayer and reports its events through a bridge; the repeat mode
 * decides whether a finished track stops.
 */
package audio

import android.media.MediaPlayer
import audiomode.RepeatMode

class AudioPlayerController(
    @JvmField val player: MediaPlayer,
    @JvmField val bridge: Bridge,
) {
    /* Receives the controller's named events with their arguments. */
    fun interface Bridge {
        fun sendEvent(name: String, arguments: Map<String, Any?>)
    }

    @JvmField
    var playbackMode: RepeatMode = RepeatMode.NONE

    fun stopPlayback() {
        player.stop()
    }
}
