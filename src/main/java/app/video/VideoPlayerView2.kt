/*
 * Hosts a TextureView inside a FrameLayout, drives a VideoPlayer through it, and serves as the
 * MediaPlayerControl for an Android MediaController. Opening a URI waits until the texture's
 * surface exists. The surface callback hands a Surface to player2 and calls openCurrentUri, which
 * enqueues a deferred open. When that open completes, the view is marked prepared, readyCallback
 * fires once, and playback then starts or seeks. Play and pause commands go to player2 only while
 * both this view and player2 are prepared. currentPosition and playWhenReady carry state across
 * reopens, and release() tears everything down once, bumping openAttempt so late open callbacks
 * are ignored.
 */
package app.video

import android.content.Context
import android.graphics.SurfaceTexture
import android.net.Uri
import android.view.Gravity
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.MediaController
import app.flow.DeferredAction
import app.tasks2.SwitchRunnable

/**
 * showControls controls both anchoring the MediaController and tap-to-toggle; fallbackEnabled is
 * only passed on to the VideoPlayer.
 */
class VideoPlayerView2(
    context: Context,
    @JvmField val showControls: Boolean,
    fallbackEnabled: Boolean)
    : FrameLayout(context, null), MediaController.MediaPlayerControl {
    val textureView: TextureView = TextureView(context)
    var surface: Surface? = null
    var uri: Uri? = null
    var uriChanged: Boolean = false
    @JvmField
    var prepared: Boolean = false
    var playWhenReady: Boolean = false
    /**
     * setVideoUri copies this into playWhenReady only when no position has been saved, so a
     * restored position keeps its own play flag.
     */
    @JvmField
    var startWhenPrepared: Boolean = true
    var videoWidth: Int = 0
    var videoHeight: Int = 0
    var scaleMode: ScaleMode = ScaleMode.FIT
    @JvmField
    var released: Boolean = false
    var layoutListenerAttached: Boolean = false
    var readyCallback: (() -> Unit)? = null

    /**
     * Incremented on each open and on release. Each open callback compares its captured value with
     * this one, so only the newest open acts.
     */
    var openAttempt: Int = 0

    // Plain field so it does not clash with MediaPlayerControl.getCurrentPosition()
    @JvmField
    var currentPosition: Int = 0

    @JvmField
    val player2: VideoPlayer = VideoPlayer(context, fallbackEnabled)

    val layoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener { updateVideoSize() }

    @JvmField
    var mediaController: MediaController? = null

    init {
        clipToPadding = true
        clipChildren = true
        addView(textureView, LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT,
            Gravity.CENTER
        ))
        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(st: SurfaceTexture, w: Int, h: Int) {
                if (released) return
                val s = Surface(st)
                surface = s
                player2.setSurface(s)
                // A URI set before the texture existed is first opened here. With no URI,
                // openCurrentUri returns at once.
                openCurrentUri()
            }

            override fun onSurfaceTextureSizeChanged(st: SurfaceTexture, w: Int, h: Int) {
                if (!released && prepared) updateVideoSize()
            }

            // Returning true lets the TextureView release the SurfaceTexture itself; only the
            // Surface wrapper is released here.
            override fun onSurfaceTextureDestroyed(st: SurfaceTexture): Boolean {
                if (released) return true
                releaseNative()
                return true
            }

            override fun onSurfaceTextureUpdated(st: SurfaceTexture) {}
        }

        val mc = MediaController(context)
        mc.setMediaPlayer(this)
        if (showControls) {
            mc.setAnchorView(this)
            mc.isEnabled = true
        }
        mediaController = mc

        // Taps toggle between play and pause and show the controls for 3000 ms, but only when
        // showControls is set.
        setOnClickListener {
            if (showControls) {
                if (isPlaying()) pause() else start()
                mediaController?.show(3000)
            }
        }
    }

    fun setVideoUri(uri: Uri) {
        this.uri = uri
        prepared = false
        uriChanged = false
        if (currentPosition == 0) playWhenReady = startWhenPrepared

        // Without an available texture, the open waits for onSurfaceTextureAvailable.
        if (textureView.isAvailable && !released) openCurrentUri()
    }

    /**
     * Sizes and centres the TextureView from the video's aspect ratio, and does nothing until the
     * view and video sizes are all non-zero. FIT keeps the whole frame visible; any other mode
     * fills the view, and clipChildren cuts off the excess. Example: view 1000x500 (2.0) and video
     * 1920x1080 (about 1.78): FIT gives 888x500, the other branch gives 1000x562.
     */
    fun updateVideoSize() {
        if (released) return
        val vw = width
        val vh = height
        val aspect = videoWidth
        val ah = videoHeight
        if (vw == 0 || vh == 0 || aspect == 0 || ah == 0) return

        val viewAspect = vw.toFloat() / vh.toFloat()
        val videoAspect = aspect.toFloat() / ah.toFloat()
        val layoutParams = textureView.layoutParams as LayoutParams

        if (scaleMode == ScaleMode.FIT) {
            if (videoAspect > viewAspect) {
                layoutParams.width = vw
                layoutParams.height = (vw / videoAspect).toInt()
            } else {
                layoutParams.height = vh
                layoutParams.width = (vh * videoAspect).toInt()
            }
        } else {
            if (videoAspect > viewAspect) {
                layoutParams.height = vh
                layoutParams.width = (vh * videoAspect).toInt()
            } else {
                layoutParams.width = vw
                layoutParams.height = (vw / videoAspect).toInt()
            }
        }
        layoutParams.gravity = Gravity.CENTER
        textureView.layoutParams = layoutParams
        textureView.visibility = View.VISIBLE
        textureView.alpha = 1f
        invalidate()
    }

    override fun start() {
        // Dropped silently unless this view and player2 are both prepared. pendingState is set
        // before enqueueing, so isPlaying reports the request immediately.
        if (!prepared || released) return
        if (!player2.released && player2.state.prepared) {
            // Each request takes a fresh counter value as its tag, shared by the pending state and
            // the command.
            val tag = player2.counter.incrementAndGet()
            player2.pendingState = PendingPlaybackState(true, tag)
            player2.enqueue(PlaybackCommand(player2, tag, 1))
        }
    }

    override fun pause() {
        if (!prepared || released) return
        if (!player2.released && player2.state.prepared) {
            val tag = player2.counter.incrementAndGet()
            player2.pendingState = PendingPlaybackState(false, tag)
            player2.enqueue(PlaybackCommand(player2, tag, 0))
        }
    }

    override fun getDuration(): Int {
        return if (!prepared || released) 0
        else player2.state.duration
    }

    /**
     * Before preparation this returns the last position given to seekTo instead of asking the
     * player.
     */
    override fun getCurrentPosition(): Int {
        return if (!prepared || released) currentPosition
        else player2.state.position
    }

    override fun seekTo(pos: Int) {
        // Stored even when unprepared, so the next successful open can seek back to it.
        currentPosition = pos
        seekInternal(pos)
    }

    fun seekInternal(pos: Int) {
        // Negative positions are ignored; a seek to the start still enqueues a command.
        if (!prepared || pos < 0) return
        player2.enqueue(SeekCommand(pos, 0, player2))
    }

    override fun isPlaying(): Boolean {
        if (!prepared || released) return false
        return player2.pendingState?.playing ?: player2.state.playing
    }

    override fun getBufferPercentage(): Int = 0

    override fun canPause(): Boolean = true
    override fun canSeekBackward(): Boolean = true
    override fun canSeekForward(): Boolean = true
    override fun getAudioSessionId(): Int = player2.state.audioSessionId

    fun openCurrentUri() {
        if (released) return
        // With no URI nothing is opened and openAttempt stays unchanged.
        val u = uri ?: return

        openAttempt++
        val attempt = openAttempt
        // Clearing prepared makes start, pause and seeks no-ops until the new open completes.
        prepared = false

        player2.enqueue(
            DeferredAction(
                player2,
                u,
                { width, height ->
                    if (attempt == openAttempt) {
                        videoWidth = width
                        videoHeight = height
                        // Runs only for the newest open; an open superseded by another open or by
                        // release() does nothing here.
                        prepared = true
                        uriChanged = true
                        // readyCallback is cleared after its call, so it fires for a single
                        // successful open.
                        readyCallback?.invoke()
                        readyCallback = null

                        // Example: with playWhenReady, any saved position is sought, then start()
                        // is called and the view resized. Position 0 without playWhenReady only
                        // resizes. Position 5000 without playWhenReady only seeks.
                        if (playWhenReady || currentPosition == 0) {
                            if (currentPosition > 0) seekInternal(currentPosition)
                            if (playWhenReady) start()
                            updateVideoSize()
                        } else {
                            seekInternal(currentPosition)
                        }
                    }
                },
                { _, _ -> },
                1))
    }

    /**
     * Once prepared, this reads player2's position and requested play state. Before that it
     * returns the values held for the next open.
     */
    fun getPlaybackState(): AudioConfigWriter {
        val pos: Int
        val playing: Boolean
        if (prepared) {
            pos = player2.state.position
            playing = player2.pendingState?.playing ?: player2.state.playing
        } else {
            pos = currentPosition
            playing = playWhenReady
        }
        return AudioConfigWriter(pos, playing)
    }

    fun release() {
        if (released) return
        released = true
        prepared = false
        // Invalidates any open still in flight.
        openAttempt++

        mediaController?.hide()
        mediaController = null

        val s = surface
        surface = null

        // If player2 is already released, the surface is freed directly. Otherwise player2 is
        // marked released, detached, and given the surface through a runnable on its handler.
        if (player2.released) {
            VideoPlayer.releaseSurface(s)
        } else {
            player2.released = true
            player2.setSurface(null)
            player2.handler.post(SwitchRunnable(6, player2, s))
        }

        if (layoutListenerAttached) {
            viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            layoutListenerAttached = false
        }
    }

    /**
     * Runs when the texture is destroyed. It frees the surface but leaves released false, so a new
     * texture can reattach and reopen through onSurfaceTextureAvailable.
     */
    private fun releaseNative() {
        val s = surface
        surface = null
        player2.setSurface(null)
        VideoPlayer.releaseSurface(s)
    }

    /**
     * Detaching from the window releases the view for good; afterwards setVideoUri and the surface
     * callbacks no longer open anything.
     */
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }
}
