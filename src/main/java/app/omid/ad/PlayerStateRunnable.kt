/*
 * Sends the start of playback, with the player's volume and the media's duration, through the
 * session's media events.
 */
package app.omid.ad

import app.log.Logger2

class PlayerStateRunnable(val session: AdSessionBase, val playerVolume: Float, val duration: Float) : Runnable {
    override fun run() {
        try {
            session.mediaEvents?.start(duration, playerVolume)
        } catch (throwable: Throwable) {
            Logger2.logThrowable(throwable)
        }
    }
}
