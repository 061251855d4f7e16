/*
 * Reads the app's recorded process exit reasons, walks them oldest first and passes the earliest
 * ANR newer than sinceTimestamp to AnrTracker; any failure while reading them is swallowed.
 */
package io.bidmachine

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import com.moloco.sdk.internal.error.crash.anr.AnrCompat

/**
 * Reports historical ANRs from ApplicationExitInfo.
 */
class HistoricalAnrReporter(
    private val activityManager: ActivityManager,
    private val context: Context,
    private val sinceTimestamp: Long
) {
    /**
     * Filters for REASON_ANR and reports the first ANR record
     * that occurred after the specified timestamp.
     */
    fun reportHistoricalAnrs() {
        try {
            val exitInfoList = AnrCompat.getHistoricalExitReasons(activityManager, context.packageName)
            // Ascending order makes the reported ANR the earliest qualifying one: ANRs at 50, 120
            // and 200 with a since value of 100 report 120.
            val sortedExitInfoList = exitInfoList.sortedBy { it.timestamp }

            for (exitInfo in sortedExitInfoList) {
                // The comparison is strict, so an ANR exactly at sinceTimestamp is skipped.
                if (exitInfo.reason == ApplicationExitInfo.REASON_ANR &&
                    exitInfo.timestamp > sinceTimestamp
                ) {
                    AnrTracker.trackAnr(
                        exitInfo.description,
                        sinceTimestamp,
                        exitInfo.timestamp
                    )
                    break // Report only one ANR
                }
            }
        } catch (throwable: Throwable) {
            // Failures while reading exit reasons are ignored
        }
    }
}
