/*
 * The shared state of a player: the player object, its video size, its media item and metadata, its output
 * surface, its skip-silence setting, its listeners and its analytics dispatcher, and the commands
 * it makes available. Listeners are handed the player itself as its wrapper.
 */
package adapter.callbacks

import android.view.Surface
import androidx.media3.common.b_2
import app.playback.MediaInfo
import media.FlagSet
import media.VideoSize

class PlayerCore(val player: Any?) {
    var videoSize: VideoSize? = null
    var mediaItem: b_2? = null
    var metadata = MediaInfo()
    var outputSurface: Surface? = null
    var flagEnabled = false
    val listeners = ListenerSet()
    val dispatcher = AnalyticsDispatcher()
    @JvmField
    var availableCommands = FlagSet(emptySet())
    @JvmField
    val wrapper: Any? = player

    fun setSurface(surface: Surface?) {
        outputSurface = surface
    }

    fun setVideoSurface(surface: Surface?) = setSurface(surface)

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
