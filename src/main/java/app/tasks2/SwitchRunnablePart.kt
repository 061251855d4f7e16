/*
 * The part of SwitchRunnable that the video view uses, until the first commit's SwitchRunnable.kt
 * comes into the build and takes its place: task 6 releases a VideoPlayer's media player and the
 * surface it drew on. The snapshot keeps its duration, position and audio session and is marked
 * unprepared and not playing; the surface is detached and released, then the player is released.
 */
package app.tasks2

import android.media.MediaPlayer
import android.util.Log
import android.view.Surface
import app.video.PlaybackSnapshot
import app.video.VideoPlayer

class SwitchRunnable(
    @JvmField val taskId: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : Runnable {
    override fun run() {
        when (taskId) {
            6 -> {
                val videoView = target as VideoPlayer
                val surface = argument as Surface?
                videoView.snapshot = PlaybackSnapshot.copy(videoView.snapshot, false, 0, 0, false, 0, 22)
                val mediaPlayer: MediaPlayer? = videoView.mediaPlayer
                videoView.mediaPlayer = null
                try {
                    mediaPlayer?.setSurface(null)
                } catch (e: Exception) {
                }
                VideoPlayer.releaseSurface(surface)
                try {
                    mediaPlayer?.release()
                } catch (e: Exception) {
                    Log.e("[Purchases]", "TextureVideoView: " + "Could not release media player: ${e.message}", e)
                }
            }
        }
    }
}
