/*
 * Checks crash capture end to end. A handler installed at startup reports version 1.0. A
 * CrashReportManager started twice over an emptied store keeps the handler that was in place
 * before, stores the crash as JSON and passes the crash on to that handler. The original default
 * handler is restored afterward.
 */
package com.moloco.sdk.internal.error.crash

import app.core.NativeAdHelper

import com.moloco.sdk.internal.configs.ConfigSnapshot
import com.moloco.sdk.internal.error.crash.data.CrashReportRepository
import com.moloco.sdk.internal.error.crash.data.local.CrashReportEntity

import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CrashCaptureTest {
    @Test
    fun uncaughtExceptionIsStoredThenHandedToPreviousHandler() = runBlocking {
        val original = Thread.getDefaultUncaughtExceptionHandler()
        try {
            // Waits for the crash-reporting scope's child jobs so that the startup handler is
            // installed before the checks.
            CrashReportingScope.scope.coroutineContext.job.children.forEach { it.join() }
            assertTrue(Thread.getDefaultUncaughtExceptionHandler() is CrashExceptionHandler)
            assertEquals("1.0", (Thread.getDefaultUncaughtExceptionHandler() as CrashExceptionHandler).state.reporter.appVersion)

            val seen = ArrayList<Throwable>()
            val previous = Thread.UncaughtExceptionHandler { _, e -> seen.add(e) }
            Thread.setDefaultUncaughtExceptionHandler(previous)
            val store = NativeAdHelper(0).getCrashReportDb(RuntimeEnvironment.getApplication()).crashReportDao()
            // Deleting everything older than Long.MAX_VALUE empties the store, so the single
            // report below comes from this test.
            store.deleteOlderThan(Long.MAX_VALUE)
            val configs = ConfigSnapshot(true, null, CrashReportingTunables(20, 10, 5, 40, 2, 2, 864000000L))
            val state = CrashReportingState(CrashReporter(store, configs, "2.0"))
            val manager = CrashReportManager(state, CrashReportRepository(store, configs.tunables), configs)
            manager.start("main-process")
            // A second start must not record the manager's own handler as the previous one, so
            // previousHandler stays the test handler.
            manager.start("main-process")
            assertSame(previous, state.previousHandler)

            val crash = IllegalStateException("outer", RuntimeException("middle", Error("inner")))
            // Calls the installed handler directly instead of letting a thread die.
            Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), crash)

            // The crash reaches the previous handler unchanged.
            assertEquals(listOf(crash), seen)
            @Suppress("UNCHECKED_CAST")
            val report = (store.getDue(Long.MAX_VALUE) as List<CrashReportEntity>).single()
            assertEquals("2.0", report.appVersion)
            val json = JSONObject(report.reportJson)
            assertEquals("main-process", json.getString("process"))
            // Three nested throwables give two cause entries: the middle one is at index 1, and
            // the first entry has two frames.
            val causes = json.getJSONArray("causes")
            assertEquals(2, causes.length())
            assertEquals("middle", causes.getJSONObject(1).getString("message"))
            assertEquals(2, causes.getJSONObject(0).getJSONArray("frames").length())
        } finally {
            // Restores the JVM-wide default handler so that later tests are unaffected.
            Thread.setDefaultUncaughtExceptionHandler(original)
        }
    }
}
