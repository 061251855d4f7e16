/*
 * Adds a view to a measurement session's friendly obstructions, so that it does not count against
 * the ad's viewability. A missing session adds nothing, and a failure is logged, never thrown.
 */
package app.tasks

import android.view.View
import app.log.Logger2
import app.omid.ad.AdSessionBase

class BoundRunnable(val kind: Int, val session: AdSessionBase, val view: View?) : Runnable {
    override fun run() {
        try {
            val adSession = session.adSession
            if (adSession != null && view != null) {
                adSession.addFriendlyObstruction(view)
                Logger2.logMessage(session.tag, "addFriendlyObstruction")
            }
        } catch (throwable: Throwable) {
            Logger2.logThrowable(throwable)
        }
    }
}
