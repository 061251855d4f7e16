/*
 * A play (kind 1) or pause (kind 0) request for a VideoPlayer's media player. It records the new
 * playing state in the snapshot, and clears the pending request when that request carries its tag.
 */
package app.video

class PlaybackCommand(val player: VideoPlayer, val tag: Long, val kind: Int) : () -> Unit {
    override fun invoke() {
        val mediaPlayer = player.mediaPlayer ?: return
        val playing = kind == 1
        try {
            if (playing) mediaPlayer.start() else mediaPlayer.pause()
            player.snapshot = PlaybackSnapshot.copy(player.snapshot, false, 0, mediaPlayer.currentPosition, playing, 0, 19)
        } catch (e: IllegalStateException) {
        }
        if (player.pendingState?.commandId == tag) player.updatePendingState(null)
    }
}
