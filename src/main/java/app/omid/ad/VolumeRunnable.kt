/*
 * Sends a volume change through the session's media events.
 */
package app.omid.ad

import app.log.Logger2

class VolumeRunnable(val volume: Float, val kind: Int, val session: AdSessionBase) : Runnable {
    override fun run() {
        try {
            session.mediaEvents?.volumeChange(volume)
        } catch (throwable: Throwable) {
            Logger2.logThrowable(throwable)
        }
    }
}
