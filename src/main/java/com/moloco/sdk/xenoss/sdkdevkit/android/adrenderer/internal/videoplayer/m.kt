/*
 * Moloco's video player: the source, position, playing and muted state of one video, and the view
 * that shows it. Decoding and drawing the video is the media library's work, which this build
 * does not hold.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer

import android.content.Context
import android.view.TextureView
import android.view.View
import androidx.lifecycle.Lifecycle

class m(
    @JvmField val context: Context,
    @JvmField val isStreamingEnabled: Boolean,
    @JvmField val mediaLoader: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaLoader,
    @JvmField val lifecycle: Lifecycle,
    @JvmField val recorder: com.moloco.sdk.acm.recorder.EventRecorder
) : VideoPlayerHandle {
    private val view: View by lazy { TextureView(context) }

    @JvmField
    var uri: String? = null

    @JvmField
    var positionMillis = 0L

    @JvmField
    var isPlaying = false

    @JvmField
    var isMuted = false

    /** The view that shows the video. */
    fun a(): View? = view

    override fun destroy() {
        isPlaying = false
        uri = null
    }
}
