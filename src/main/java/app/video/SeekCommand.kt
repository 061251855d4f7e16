/*
 * Seeks a VideoPlayer's media player to a position in milliseconds, with a MediaPlayer seek mode,
 * and records the position in the snapshot.
 */
package app.video

class SeekCommand(val positionMs: Int, val mode: Int, val player: VideoPlayer) : () -> Unit {
    override fun invoke() {
        val mediaPlayer = player.mediaPlayer ?: return
        try {
            mediaPlayer.seekTo(positionMs.toLong(), mode)
            player.snapshot = PlaybackSnapshot.copy(player.snapshot, false, 0, positionMs, false, 0, 27)
        } catch (e: IllegalStateException) {
        }
    }
}
