/*
 * Records each time the app opened, for which user and how.
 */
package app.purchases2

import diagnostics.AppOpenSource

class AppSessionTracker {
    class AppOpen(val appUserId: String, val source: AppOpenSource, val atMillis: Long)

    val opens = ArrayList<AppOpen>()

    @Synchronized
    fun onAppOpened(appUserId: String, source: AppOpenSource) {
        opens.add(AppOpen(appUserId, source, System.currentTimeMillis()))
    }
}
