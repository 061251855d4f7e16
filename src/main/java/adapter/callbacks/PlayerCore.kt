/*
 * The shared state of a player: the player object, its video size, its media item and metadata, its
 * output surface, its skip-silence setting, its listeners and its analytics dispatcher, the commands
 * it makes available and its track settings. Listeners are handed the player itself as its wrapper.
 */
package adapter.callbacks

import android.view.Surface
import androidx.media3.common.b_2
import app.playback.MediaInfo
import app.privacy.AdListener2
import media.FlagSet
import media.VideoSize
import tracks.DefaultTrackSettings
import v2.PlayerApi
import v2.TrackSettings

class PlayerCore(val player: Any?) : PlayerApi, AdListener2 {
    var videoSize: VideoSize? = null
    var mediaItem: b_2? = null
    var metadata = MediaInfo()
    var outputSurface: Surface? = null
    var flagEnabled = false
    val listeners = ListenerSet()
    val dispatcher = AnalyticsDispatcher()
    val eventCollector: AnalyticsDispatcher
        get() = dispatcher
    @JvmField
    var availableCommands = FlagSet(emptySet())
    @JvmField
    val wrapper: Any? = player
    var trackSettings: TrackSettings = DefaultTrackSettings(emptyMap(), emptySet(), 0, emptyList(), false)
    override val callback: Any?
        get() = listeners

    override fun supportsCommand(command: Int): Boolean = command in availableCommands.flags

    fun setSurface(surface: Surface?) {
        outputSurface = surface
    }

    fun setVideoSurface(surface: Surface?) = setSurface(surface)

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
