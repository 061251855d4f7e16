/*
 * DeferredCallback's kinds: events persisted and reported per session, history sent on the bridge, metrics sessions.
 */
package adapter.callbacks

import android.webkit.WebView
import app.metadata.EventMetadata
import channel.ChannelCodec
import dispatch.Dispatcher
import events.LogEvent
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import messaging.MessageTransport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import persistence.EventPersistence
import playback.SessionHolder
import playback.PlaybackSession
import queue.SerialQueue
import reporting.Reporter
import webview.bridge.ApiHolder
import webview.bridge.CallbackManager
import webview.bridge.InstanceManager
import webview.bridge.ReturnValueWebViewClient

@RunWith(RobolectricTestRunner::class)
class DeferredCallbackTest {
    /**
     * Each test gets a fresh directory, so events persisted by earlier runs can't leak into this
     * one.
     */
    @get:Rule
    val folder = TemporaryFolder()
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun kindsPersistAndReportEventsForwardHistoryAndOpenMetricsSessions() {
        val persistence = EventPersistence(folder.root)
        val reporter = Reporter(persistence, Dispatcher(SerialQueue()))
        // Two events for session-1, the first built with true and the second with false, are
        // stored before the report runs.
        DeferredCallback(reporter, LogEvent("first"), EventMetadata("session-1", emptyMap<String, String>(), 0L), true, 3).run()
        DeferredCallback(reporter, LogEvent("second"), EventMetadata("session-1", emptyMap<String, String>(), 1L), false, 3).run()
        // The report reaches the callback through the dispatcher, so a blocking queue with a
        // five-second poll waits for it on any thread.
        val reported = LinkedBlockingQueue<Any>()
        DeferredCallback(reporter, "session-1", true) { reported.put(it!!) }.run()
        assertEquals(listOf("first", "second"), reported.poll(5, TimeUnit.SECONDS))
        // After a report, no events are left stored for session-1.
        assertTrue(persistence.eventsOf("session-1", false).isEmpty())

        val sent = ArrayList<Pair<String, Any?>>()
        val instances = InstanceManager()
        val transport = MessageTransport { channel, message, _ -> sent.add(channel to message) }
        val client = ReturnValueWebViewClient(CallbackManager(ApiHolder(instances, transport, object : ChannelCodec {})))
        val webView = WebView(context)
        DeferredCallback(client, webView, "https://a.example/", true, 4).run()
        // Nothing is sent while the client is not yet known to the instance manager.
        assertTrue(sent.isEmpty())
        // Once the client is registered, the same call sends exactly one message: the channel
        // name, and the client, view, URL and flag in that order.
        instances.addHostCreatedInstance(client)
        DeferredCallback(client, webView, "https://a.example/", true, 4).run()
        assertEquals(
            "dev.flutter.pigeon.webview_flutter_android.WebViewClient.doUpdateVisitedHistory" to
                listOf(client, webView, "https://a.example/", true),
            sent.single())

        val player = PlayerCore(null)
        val holder = SessionHolder()
        DeferredCallback(context, player, holder, true, 0).run()
        val session = player.eventCollector.listenerSet.single() as PlaybackSession
        // The listener added to the player is a playback session whose id matches the log session
        // id set on the holder.
        assertEquals(session.session.sessionId, holder.state.logSessionId)
        val unheard = PlayerCore(null)
        // Built with false, the callback adds no listener to the player.
        DeferredCallback(context, false, unheard, SessionHolder(), 0).run()
        assertTrue(unheard.eventCollector.listenerSet.isEmpty())
    }
}
