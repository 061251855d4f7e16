/*
 * Exercises DelegatingListener with four kinds of target: a purchases orchestrator, web message
 * and start-up listeners, an array of sequence loaders, and a time provider used for settings
 * parsing. Paths that use the network run against a local HttpServer, and the tests poll while
 * idling the Robolectric main looper, so results posted to the main thread arrive before the
 * assertions. Web objects are faked with reflective InvocationHandlers that answer by method name.
 */
package adapters

import android.os.Looper
import app.devicecache.DeviceCache
import app.purchases.PurchaseCoordinator
import app.purchases2.PurchaseSource
import billing.PostReceiptHelper
import billing.PurchasesOrchestrator
import billing.Store
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.models.StoreTransaction
import com.sun.net.httpserver.HttpServer
import com.unity3d.services.core.webview.b_2
import common.AppConfig
import common.Backend
import common.Billing
import core.SyncState
import customerinfo.CustomerInfoHelper
import dispatch.Dispatcher
import kotlinx.serialization.json.Json
import media.SequenceLoader
import metadata.UpdateHandler
import offline.OfflineEntitlementsManager
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import presented.PaywallPresentedCache
import products.ProductType
import products.PurchaseState
import purchases.PendingCallback
import queue.SerialQueue
import startup.StartUpCallback
import storage.LocalTransactionMetadataStore
import timing.TimeProvider
import webkit.JsReplyProxyPeer
import webkit.StartUpResult
import webkitapi.MessageListener
import webkitapi.WebMessageData
import java.lang.reflect.InvocationHandler
import java.net.InetSocketAddress
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class DelegatingListenerTest {
    /**
     * A call to a method with no entry makes first throw NoSuchElementException, so each handler
     * must list every method the code under test calls on it.
     */
    private fun handler(vararg answers: Pair<String, (Array<Any?>?) -> Any?>) = InvocationHandler { _, method, args ->
        answers.first { it.first == method.name }.second(args)
    }

    @Test
    fun purchaseUpdatesArePostedWithTheUserIdAndPendingCallbacksFail() {
        val userIds = CopyOnWriteArrayList<String>()
        // Port 0 lets the system pick a free port. The handler sends back the posted app_user_id
        // as the subscriber's original id, so the test can see which user the receipt was posted
        // for.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/v1/receipts") { exchange ->
                val userId = JSONObject(exchange.requestBody.bufferedReader().readText()).getString("app_user_id")
                userIds.add(userId)
                val bytes = JSONObject().put("request_date_ms", 1L)
                    .put("subscriber", JSONObject().put("original_app_user_id", userId)).toString().toByteArray()
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            start()
        }
        // Real shared preferences back both the device cache and the transaction metadata store.
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("listener-test", 0)
        val config = AppConfig(Store.PLAY_STORE, "app.program", "http://127.0.0.1:${server.address.port}")
        val billing = Billing()
        // The backend URL points at the local server, so the receipt post goes there.
        val coordinator = PurchaseCoordinator(
            config, Backend(config), billing, CustomerInfoHelper(Backend(config), DeviceCache(preferences)), UpdateHandler(),
            Dispatcher(SerialQueue()), OfflineEntitlementsManager(billing, null), PaywallPresentedCache(),
            LocalTransactionMetadataStore(preferences, Json),
        )
        val orchestrator = PurchasesOrchestrator("user-7", false, PostReceiptHelper(coordinator))
        val transaction = StoreTransaction(
            null, listOf("monthly"), ProductType.SUBS, 1000L, "token-7", PurchaseState.PURCHASED, true, null, JSONObject(),
            null, null, PurchaseSource.GOOGLE_PURCHASE, null, null, null, null,
        )
        // Handling the update is asynchronous; the loop waits up to 10 seconds, sleeping 10 ms and
        // draining the main looper each round, until customerInfo is set.
        DelegatingListener(orchestrator, 0).onPurchasesUpdated(listOf(transaction))
        val deadline = System.currentTimeMillis() + 10_000
        while (orchestrator.customerInfo == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        server.stop(0)
        // Exactly one receipt was posted, for user-7, and the state is back to NONE once it is
        // done.
        assertEquals(listOf("user-7"), userIds)
        assertEquals("user-7", orchestrator.customerInfo!!.originalAppUserId)
        assertEquals(SyncState.NONE, orchestrator.state)

        val failed = ArrayList<PurchasesError>()
        // Both pending callbacks receive the same error, and the pending list is empty afterwards.
        orchestrator.addPendingCallback(PendingCallback { failed.add(it) })
        orchestrator.addPendingCallback(PendingCallback { failed.add(it) })
        DelegatingListener(orchestrator, 0).failPendingCallbacks(PurchasesError(PurchasesErrorCode.NetworkError, "offline"))
        assertEquals(2, failed.size)
        assertTrue(orchestrator.getPendingCallbacks().isEmpty())
    }

    @Test
    fun webMessagesAndStartUpResultsReachTheirListeners() {
        val received = ArrayList<String?>()
        // The payload is type 0 and read as a string, the message has no ports, and the reply
        // proxy runs the factory it is given, so a peer gets built.
        val payload = handler("getType" to { 0 }, "getAsString" to { "hello" })
        val message = handler("getPorts" to { arrayOf<InvocationHandler>() }, "getMessagePayload" to { payload })
        val replyProxy = handler("getOrCreatePeer" to { args -> (args!![0] as Callable<*>).call() })
        val listener = MessageListener { _, data: WebMessageData, _, isMainFrame, peer: JsReplyProxyPeer? ->
            received.add(data.data + " main=" + isMainFrame + " peer=" + (peer?.boundaryInterface != null))
        }
        // The listener gets the payload as WebMessageData, the main-frame flag unchanged, and a
        // peer that has a boundary interface.
        DelegatingListener(listener, 0).onPostMessage(null, message, null, true, replyProxy)
        assertEquals(listOf("hello main=true peer=true"), received)

        var result: StartUpResult? = null
        val startUp = handler(
            "getBlockingStartUpLocations" to { listOf(Throwable(), Throwable()) },
            "getAsyncStartUpLocations" to { listOf(Throwable()) },
        )
        // The start-up result is posted to the main looper: nothing is set until the looper is
        // idled, and then it holds the two blocking locations and the one async location from the
        // handler.
        DelegatingListener(b_2(StartUpCallback { result = it }, 0), 0).onSuccess(startUp)
        assertEquals(null, result)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, result!!.blockingStartUpLocations.size)
        assertEquals(1, result!!.asyncStartUpLocations!!.size)
    }

    /**
     * Reports fixed next-load and buffered positions and counts continueLoading calls; below,
     * Long.MIN_VALUE values are left out of the minimums.
     */
    private class Loader(val next: Long, val buffered: Long) : SequenceLoader {
        var asked = 0

        override fun continueLoading(x: Long): Boolean {
            asked++
            return false
        }

        override fun getBufferedPositionUs() = buffered

        override fun getNextLoadPositionUs() = next

        override fun isLoading() = false

        override fun reevaluateBuffer(positionUs: Long) {}
    }

    @Test
    fun loadersAreReadByTheirEarliestPositions() {
        // The buffered values 500, MIN and 300 give 300, and the next-load values 100, 900 and MIN
        // give 100. continueLoading(500) asks only the first loader, whose 100 is the earliest,
        // and its false becomes the result.
        val loaders = arrayOf(Loader(100, 500), Loader(900, Long.MIN_VALUE), Loader(Long.MIN_VALUE, 300))
        val listener = DelegatingListener(loaders, 0)
        assertEquals(300L, listener.getBufferedPositionUs())
        assertEquals(100L, listener.getNextLoadPositionUs())
        assertFalse(listener.continueLoading(500))
        assertEquals(listOf(1, 0, 0), loaders.map { it.asked })
        // When every loader reports Long.MIN_VALUE, the combined buffered position is
        // Long.MIN_VALUE too.
        assertEquals(Long.MIN_VALUE, DelegatingListener(arrayOf(Loader(Long.MIN_VALUE, Long.MIN_VALUE)), 0).getBufferedPositionUs())
    }

    @Test
    fun crashSettingsOfVersionThreeAreReadAndOthersGetDefaults() {
        // The time provider fixes now at 1000 ms, so each expiry is 1000 plus a duration.
        val listener = DelegatingListener(TimeProvider { 1000L }, 0)
        // Version 3 reads cache_duration in seconds, giving 1000 + 10 × 1000 = 11,000; version 2
        // gets the default, giving 1000 + 3,600,000 = 3,601,000.
        assertEquals(11_000L, listener.parseSettings(JSONObject().put("settings_version", 3).put("cache_duration", 10)).expiresAtMillis)
        assertEquals(3_601_000L, listener.parseSettings(JSONObject().put("settings_version", 2)).expiresAtMillis)
    }
}
