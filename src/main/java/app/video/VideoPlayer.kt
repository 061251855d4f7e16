/*
 * Owns the MediaPlayer behind a video view: the surface it draws on, the looping and mute
 * settings, the last known playback snapshot and the pending play or pause request. The player is
 * made by playerFactory on first use; listeners report back on the main handler. Commands (open,
 * play or pause, seek) run in order on the handler, and none once the player is released; each
 * play or pause request takes its tag from counter. state is the snapshot, with the position and
 * playing state read from the player once it is prepared; e sets the surface.
 * Releasing clears the player, its listener and pending request, and quits the player thread.
 */
package app.video

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.Surface
import java.util.concurrent.atomic.AtomicLong

class VideoPlayer(
    @JvmField val context: Context,
    @JvmField val fallbackEnabled: Boolean,
) {
    @JvmField
    val mainHandler: Handler = Handler(Looper.getMainLooper())

    @JvmField
    var playerFactory: () -> MediaPlayer = { MediaPlayer() }

    @JvmField
    var mediaPlayer: MediaPlayer? = null

    @JvmField
    var surface: Surface? = null

    @JvmField
    var looping: Boolean = false

    @JvmField
    var muted: Boolean = false

    /** The looping flag, under the name the video actions set it by. */
    var k: Boolean
        get() = looping
        set(value) {
            looping = value
        }

    val m: MediaPlayer?
        get() = mediaPlayer

    @JvmField
    var released: Boolean = false

    @JvmField
    var snapshot: PlaybackSnapshot = PlaybackSnapshot(0, false, false, 0, 0)

    @JvmField
    var pendingState: PendingPlaybackState? = null

    @JvmField
    var onCompletion: Runnable? = null

    @JvmField
    val counter = AtomicLong()

    val handler: Handler
        get() = mainHandler

    var state: PlaybackSnapshot
        get() = try {
            mediaPlayer?.takeIf { snapshot.prepared }
                ?.let { PlaybackSnapshot.copy(snapshot, false, 0, it.currentPosition, it.isPlaying, 0, 19) } ?: snapshot
        } catch (e: IllegalStateException) {
            snapshot
        }
        set(value) {
            snapshot = value
        }

    @JvmField
    var playerListener: Any? = null

    @JvmField
    val playerThread = HandlerThread("VideoPlayer")

    fun setSurface(surface: Surface?) {
        this.surface = surface
        attachSurface(surface)
    }

    fun e(surface: Surface?) = setSurface(surface)

    fun attachSurface(surface: Surface?) {
        mediaPlayer?.setSurface(surface)
    }

    fun enqueue(command: () -> Any?) {
        handler.post { if (!released) command() }
    }

    fun onPlayerCleared() {
        pendingState = null
    }

    fun resetPlayer() {
        pendingState = null
    }

    fun updatePendingState(state: PendingPlaybackState?) {
        pendingState = state
    }

    fun dispatchCompletion() {
        onCompletion?.run()
    }

    companion object {
        @JvmStatic
        fun releaseSurface(surface: Surface?) {
            surface?.release()
        }
    }
}
