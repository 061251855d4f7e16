/*
 * Hands the session's ad view, when it has one, to the session as attached.
 */
package app.omid.ad

class ViewAttachedRunnable(val session: AdSessionBase, val kind: Int) : Runnable {
    override fun run() {
        val view = session.adView ?: return
        session.onAdViewAttached(view)
    }
}
