/*
 * The VAST player over Android's MediaPlayer: it loads the ad's media, starts once it is prepared,
 * plays, pauses, seeks and sets the volume on it, and shows it in a TextureView.
 */
package vast.player

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.view.Surface
import android.view.TextureView
import android.view.View

/**
 * Plays a VAST ad's media with a MediaPlayer and shows it on a TextureView. The view hands its
 * surface to the player when it becomes available and takes it back when it is destroyed. The
 * player's prepared listener calls start(), and completion and errors go to the base class's
 * handlers.
 */
class MediaVastPlayer(private val context: Context) : BaseVastPlayer(context) {
    val mediaPlayer = MediaPlayer()
    /**
     * MediaPlayer has no volume getter, so the last volume set is kept here for getVolume and
     * restoreState.
     */
    private var volume = 1f
    private val textureView = TextureView(context).apply {
        surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            private var surface: Surface? = null

            override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
                // Held so that it can be released when the texture is destroyed.
                surface = Surface(texture)
                mediaPlayer.setSurface(surface)
            }

            override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {}

            override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
                // Detached before release so the player keeps no released surface.
                mediaPlayer.setSurface(null)
                surface?.release()
                surface = null
                // True lets the TextureView release the texture itself.
                return true
            }

            override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}
        }
    }

    init {
        mediaPlayer.setOnPreparedListener { start() }
        mediaPlayer.setOnCompletionListener { onVideoComplete() }
        mediaPlayer.setOnErrorListener { _, what, extra ->
            onError(app.links.PlayerError("MediaPlayer error $what ($extra)", null))
            // True marks the error handled, so the completion listener is not called for it.
            true
        }
    }

    override fun loadMedia(videoUri: Uri) {
        // Reset first so that a player that already has a source can take a new one.
        mediaPlayer.reset()
        mediaPlayer.setDataSource(context, videoUri)
        mediaPlayer.prepare()
    }

    override fun startPlayer() = mediaPlayer.start()

    /**
     * Pauses rather than stops, so playback can go on without preparing again.
     */
    override fun stopPlayer() = mediaPlayer.pause()

    override fun seekTo(rawDuration: Long) = mediaPlayer.seekTo(rawDuration.toInt())

    override fun getPosition(): Long = mediaPlayer.currentPosition.toLong()

    override fun pausePlayer() {
        if (mediaPlayer.isPlaying) mediaPlayer.pause()
    }

    override fun restoreState() = setPlayerVolume(volume)

    override fun setPlayerVolume(volume: Float) {
        this.volume = volume
        mediaPlayer.setVolume(volume, volume)
    }

    override fun getDuration(): Long = mediaPlayer.duration.toLong()

    override fun isPlaying(): Boolean = mediaPlayer.isPlaying

    override fun getVolume(): Float = volume

    override fun release() = mediaPlayer.release()

    override fun getView(): View = textureView
}
