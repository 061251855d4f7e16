/*
 * Sends one session event, chosen by kind, through the session's ad or media events. A missing
 * session or events object sends nothing, and a failure is logged, never thrown.
 */
package app.omid.ad

import app.log.Logger2

class SessionEventRunnable(val session: AdSessionBase, val kind: Int) : Runnable {
    override fun run() {
        try {
            val mediaEvents = session.mediaEvents
            when (kind) {
                0 -> session.adEvents?.impressionOccurred()
                1 -> mediaEvents?.resume()
                2 -> mediaEvents?.firstQuartile()
                3 -> mediaEvents?.complete()
                4 -> mediaEvents?.midpoint()
                5 -> mediaEvents?.thirdQuartile()
                else -> session.adSession?.start()
            }
        } catch (throwable: Throwable) {
            Logger2.logThrowable(throwable)
        }
    }
}
