/*
 * Exercises the crash-report store against a database built through DatabaseFactory in the
 * Robolectric application, and checks a callable that hands a bundle to a ValueSetter. The first
 * test is one ordered scenario: two reports are inserted, then reads, due queries, rescheduling,
 * trimming and deletions each assert on the rows the earlier steps left. Reordering those steps
 * changes every count that follows. ErrorListener is built over the same store and is used only to
 * count and clear reports.
 */
package com.moloco.sdk.internal.error.crash.data.local

import analytics.ValueSetter

import android.os.Bundle

import database.DatabaseFactory

import errors.ErrorListener

import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CrashLogStoreTest {
    /**
     * Id 0 is passed in, and the id used afterwards is the one insert returns. The event id and
     * JSON come from createdAt, and the crash time is one below it. So report(1000, 1000, null)
     * reads back as event-1000, {"n":1000} and 999 with zero attempts.
     */
    private fun report(createdAt: Long, notBefore: Long, url: String?) =
        CrashReportEntity(0L, "event-$createdAt", "{\"n\":$createdAt}", "1.0", url, createdAt - 1, 0, notBefore, createdAt)

    @Test
    fun storedReportIsReadCountedRescheduledTrimmedAndDeleted() = runBlocking {
        val builder = DatabaseFactory.databaseBuilder(RuntimeEnvironment.getApplication(), CrashReportDb::class.java, "crash-test-db")
        builder.allowMainThreadQueries = true
        val db = builder.build()
        val store = db.crashReportDao()
        val listener = ErrorListener(store)
        val first = store.insert(report(1000L, 1000L, null))
        val second = store.insert(report(2000L, 5000L, "http://127.0.0.1/crash"))

        val read = store.get(first) as CrashReportEntity
        assertEquals(listOf(first, "event-1000", "{\"n\":1000}", "1.0", null, 999L, 0, 1000L, 1000L),
            listOf(read.id, read.eventId, read.reportJson, read.appVersion, read.reportingUrl, read.crashTimestampMs,
                read.attemptCount, read.notBeforeMs, read.createdAtMs))
        assertNull(store.get(99L) as CrashReportEntity?)
        // A report is due when its notBefore is at or below the given time. At 5000 both rows
        // qualify, while at 4999 the row waiting until 5000 drops out of the count.
        assertEquals(listOf(first, second), (store.getDue(5000L) as List<CrashReportEntity>).map { it.id })
        assertEquals(1, listener.countReports(4999L) as Int)

        // Reports due by 3000 are put off to 6000, with one more attempt counted.
        store.reschedule(6000L, 3000L)
        assertEquals(0, listener.countReports(4999L) as Int)
        val rescheduled = store.get(first) as CrashReportEntity
        assertEquals(6000L, rescheduled.notBeforeMs)
        assertEquals(1, rescheduled.attemptCount)

        // Trimming drops what was created before 1500 or has had two attempts: only the first.
        assertEquals(1, store.trim(1500L, 2) as Int)
        assertEquals(listOf(second), (store.getDue(Long.MAX_VALUE) as List<CrashReportEntity>).map { it.id })

        store.deleteById(second)
        assertEquals(0, listener.countReports(Long.MAX_VALUE) as Int)
        // A report created at exactly 3000 survives deleteOlderThan(3000), so only rows created
        // strictly before the cutoff are removed.
        store.insert(report(3000L, 3000L, null))
        store.deleteOlderThan(3000L)
        assertEquals(1, listener.countReports(Long.MAX_VALUE) as Int)
        listener.deleteReports()
        assertEquals(0, listener.countReports(Long.MAX_VALUE) as Int)
        db.close()
    }

    @Test
    fun fatalEventBranchSendsBundleAndReturnsNull() {
        var received: Bundle? = null
        // With 2 as the last argument, the callable takes the branch that hands the setter a
        // bundle with fatal set to 1 and the given time, and call itself returns null.
        val result = ReportMutationCallable(ValueSetter { received = it }, 5000L, 2).call()
        assertNull(result)
        assertEquals(1, received!!.getInt("fatal"))
        assertEquals(5000L, received!!.getLong("timestamp"))
    }
}
