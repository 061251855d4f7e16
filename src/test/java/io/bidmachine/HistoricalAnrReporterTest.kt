/*
 * Plants application exit records in Robolectric's shadow ActivityManager and reads what
 * HistoricalAnrReporter passed to AnrTracker's static fields. The records are ANRs at 200, 50, 100
 * and 120 plus a crash at 110. With 100 as the cutoff the reporter picks 120, so a record at
 * exactly the cutoff, crashes and earlier times are passed over, and the earliest later ANR wins
 * over 200. The second test gives initialize one ANR 5000 ms before the last boot and one 50 ms
 * after it, and only the later one is tracked.
 */
package io.bidmachine

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder

@RunWith(RobolectricTestRunner::class)
class HistoricalAnrReporterTest {
    @Test
    fun earliestAnrAfterTheGivenTimeIsTracked() {
        val context = RuntimeEnvironment.getApplication()
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for ((timestamp, reason) in listOf(200L to ApplicationExitInfo.REASON_ANR, 50L to ApplicationExitInfo.REASON_ANR,
                110L to ApplicationExitInfo.REASON_CRASH, 100L to ApplicationExitInfo.REASON_ANR, 120L to ApplicationExitInfo.REASON_ANR)) {
            shadowOf(activityManager).addApplicationExitInfo(ApplicationExitInfoBuilder.newBuilder()
                .setProcessName(context.packageName).setReason(reason).setTimestamp(timestamp).setDescription("exit at $timestamp").build())
        }

        HistoricalAnrReporter(activityManager, context, 100L).reportHistoricalAnrs()

        assertEquals("exit at 120", AnrTracker.lastDescription)
        assertEquals(120L, AnrTracker.lastTimestamp)
    }

    @Test
    fun initializeReportsTheFirstAnrSinceTheLastBoot() {
        val context = RuntimeEnvironment.getApplication()
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val boot = BidMachineSdk.getInstance().getLastBootupTime(context)
        for (timestamp in listOf(boot - 5000L, boot + 50L)) {
            shadowOf(activityManager).addApplicationExitInfo(ApplicationExitInfoBuilder.newBuilder()
                .setProcessName(context.packageName).setReason(ApplicationExitInfo.REASON_ANR).setTimestamp(timestamp).build())
        }
        // Clearing the static flag lets initialize run its start-up work even if an earlier test
        // in this JVM already initialized the SDK.
        BidMachineSdk.initialized.set(false)

        BidMachineSdk.initialize(context)

        assertEquals(boot + 50L, AnrTracker.lastTimestamp)
    }
}
