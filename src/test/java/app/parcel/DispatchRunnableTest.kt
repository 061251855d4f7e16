/*
 * DispatchRunnable: completion sources on success and failure, tracker refresh.
 */
package app.parcel

import app.analytics.EventDispatcher
import app.collect.FrozenList
import app.config.Signals
import app.config.SignalsClient
import app.crashapi.CrashlyticsSingleton
import app.crashreport.FlutterErrorHandler
import app.player.PeriodPlayerBase
import app.player.PlayerHost
import app.source.PeriodId
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest {
    @Test
    fun completionSourcesFinishOnSuccessAndFailure() {
        // The app is initialized before any kind 2 dispatch runs, because that kind changes the
        // crash collection singleton that is checked below.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), FirebaseOptions("app", "sender"))
        val handler = FlutterErrorHandler(null)
        val switched = TaskCompletionSource<Any?>()
        // Kind 2 reads the enabled entry and turns collection off for false. It then completes the
        // source with a map holding that value under isCrashlyticsCollectionEnabled.
        DispatchRunnable(2, handler, mapOf("enabled" to false), switched).run()
        assertEquals(mapOf("isCrashlyticsCollectionEnabled" to false), switched.task.result)
        assertTrue(!CrashlyticsSingleton.getInstance().collectionEnabled)
        val missing = TaskCompletionSource<Any?>()
        // With no enabled entry, run() itself does not throw. The NullPointerException ends up as
        // the task's exception instead.
        DispatchRunnable(2, handler, emptyMap<String, Any>(), missing).run()
        assertTrue(missing.task.exception is NullPointerException)
        // Collection is switched back on so the singleton is left enabled for whatever runs next.
        CrashlyticsSingleton.getInstance().setCollectionEnabled(true)

        val client = SignalsClient(Executors.newSingleThreadExecutor())
        val applied = TaskCompletionSource<Any?>()
        // Kind 5 stores each value as its string form, so 7 becomes "7" and 1.5 becomes "1.5". A
        // null stays null, and the Boolean flag is left out of the stored signals.
        DispatchRunnable(5, mapOf("tier" to 7, "ratio" to 1.5, "flag" to true, "gone" to null), client, applied).run()
        assertTrue(applied.task.isSuccessful)
        assertEquals(mapOf("tier" to "7", "ratio" to "1.5", "gone" to null), (client.signals as Signals).values)
    }

    @Test
    fun queueUpdateRefreshesTracker() {
        val playing = PeriodId("b")
        val player = PeriodPlayerBase("timeline", playing)
        val analytics = EventDispatcher(player)
        val queue = FrozenList.builder<Any>().add(PeriodId("a")).add(playing)
        // Kind 7 passes the queue and the extra period c to the tracker reached through
        // PlayerHost's analytics.
        DispatchRunnable(7, PlayerHost(analytics), queue, PeriodId("c")).run()
        val tracker = analytics.tracker
        // The queue becomes secondary in its original order, and its first entry, a, becomes the
        // listener.
        assertEquals(listOf(PeriodId("a"), playing), tracker.secondary)
        assertEquals(PeriodId("a"), tracker.listener)
        // b is both the player's own period and the last queued one, so this test cannot tell
        // which of the two sets extra.
        assertEquals(playing, tracker.extra)
        // Every queued period plus the extra c gets a timeline entry, and each entry is the
        // player's timeline value.
        assertEquals(setOf(PeriodId("a"), playing, PeriodId("c")), tracker.timelines.keys)
        assertTrue(tracker.timelines.values.all { it == "timeline" })
    }
}
