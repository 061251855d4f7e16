/*
 * Tests PurchaseTask, whose first argument chooses among a foreground refresh (kind 9), wrapping
 * results for callbacks, reading cached data for the current user, and building log lines. state()
 * wires a full PurchasesState against a local server and reports through onEvent: "info <id>" from
 * the update handler, "sync <id>" from the sync scheduler and "app start" from the foreground
 * handler. The server records every path, which lets the refresh test count fetches before and
 * after a second foreground event. Offerings, customer info and entitlement mappings are each
 * fetched and cached from that server, so the test polls the caches until the work started by the
 * task has landed.
 */
package app.purchases2

import app.devicecache.DeviceCache
import app.purchases.PurchaseCoordinator
import app.receivers.CustomerInfoReceiver
import billing.BillingCallback
import billing.Store
import com.google.android.gms.internal.ads.a3_2
import com.google.android.gms.internal.ads.z2_2
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.sun.net.httpserver.HttpServer
import com.unity3d.services.core.webview.b_2
import common.AppConfig
import common.Backend
import common.Billing
import common.Delay
import common.LogCategory
import customerinfo.CustomerInfoHelper
import customerinfo.CustomerInfoWrapper
import diagnostics.AppOpenSource
import dispatch.Dispatcher
import foreground.ForegroundHandler
import identity.UserIdentity
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.seconds
import kotlinx.serialization.json.Json
import metadata.UpdateHandler
import offerings.OfferingsCache
import offerings.OfferingsManager
import offline.OfflineEntitlementsManager
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import presented.PaywallPresentedCache
import queue.SerialQueue
import storage.LocalTransactionMetadataStore
import tasks.SyncScheduler
import time.DefaultDateProvider

@RunWith(RobolectricTestRunner::class)
class PurchaseTaskTest {
    private val info = CustomerInfo(JSONObject().put("subscriber", JSONObject().put("original_app_user_id", "user-1")))
    private val paths = CopyOnWriteArrayList<String>()

    // Answers customer info with the user it was asked for, offerings and mappings with what the path names.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val path = exchange.requestURI.path
            paths.add(path)
            val answer = when {
                // For "/v1/subscribers/user-1/offerings" the split gives "", "v1", "subscribers",
                // "user-1", "offerings", so index 3 is "user-1", which becomes the current
                // offering id.
                path.endsWith("/offerings") -> JSONObject().put("current_offering_id", path.split('/')[3])
                path.startsWith("/v1/subscribers/") -> JSONObject()
                    .put("request_date_ms", System.currentTimeMillis())
                    .put("subscriber", JSONObject().put("original_app_user_id", path.substringAfterLast('/')))
                else -> JSONObject().put("product_entitlement_mapping", JSONObject().put("path", path))
            }
            val bytes = answer.toString().toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    @After
    fun stopServer() = server.stop(0)

    private fun state(preferences: android.content.SharedPreferences, skipForegroundWork: Boolean, onEvent: (String) -> Unit): PurchasesState {
        val config = AppConfig(Store.PLAY_STORE, "app.program", "http://127.0.0.1:${server.address.port}")
        val backend = Backend(config)
        val cache = DeviceCache(preferences)
        val helper = CustomerInfoHelper(backend, cache)
        val updates = UpdateHandler().apply { listener = { onEvent("info " + it.originalAppUserId) } }
        val dispatcher = Dispatcher(SerialQueue())
        val billing = Billing()
        val coordinator = PurchaseCoordinator(
            config, backend, billing, helper, updates, dispatcher, OfflineEntitlementsManager(billing, emptyMap()),
            PaywallPresentedCache(), LocalTransactionMetadataStore(preferences, Json),
        )
        val identity = UserIdentity("user-1")
        return PurchasesState(
            PurchasesConfiguration(PurchasesSettings(skipForegroundWork, false)), AppSessionTracker(), identity, cache, helper, updates,
            OfferingsManager(backend, OfferingsCache(DefaultDateProvider()), false), PendingPurchases(coordinator, identity),
            SyncScheduler(dispatcher) { onEvent("sync $it") }, EntitlementMappings(cache, backend, true),
            ForegroundHandler(a3_2(Executor { it.run() })) { onEvent("app start") }, RateLimit(5, 60.seconds),
        )
    }

    @Test
    fun foregroundRefreshFetchesWhatIsStaleAndSchedulesTheNext() {
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("purchase-task-test", 0)
        val events = CopyOnWriteArrayList<String>()
        // The latch waits for the info and sync events only; "app start" is recorded but not
        // counted.
        val done = CountDownLatch(2)
        val state = state(preferences, false) { events.add(it); if (it != "app start") done.countDown() }
        // A BooleanRef holding true makes this open an AppStart, while the default false below
        // gives Foreground.
        PurchaseTask(9, state, Ref.BooleanRef().apply { element = true }).invoke()
        assertTrue(done.await(10, TimeUnit.SECONDS))
        assertTrue(events.containsAll(listOf("info user-1", "sync user-1", "app start")))
        assertEquals(AppOpenSource.AppStart, state.appSessionTracker.opens.single().source)
        assertEquals(Delay.DEFAULT, state.nextRefresh)
        // Offerings and mappings arrive asynchronously, so the test polls for both for up to 10
        // seconds.
        val deadline = System.currentTimeMillis() + 10_000
        while ((state.offeringsManager.offeringsCache.cachedOfferings == null || !preferences.contains("product_entitlement_mapping")) &&
            System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        assertEquals("user-1", state.offeringsManager.offeringsCache.cachedOfferings!!.getString("current_offering_id"))
        val mappings = JSONObject(preferences.getString("product_entitlement_mapping", null)!!)
        // The stored mapping came from /v1/product_entitlement_mapping, as the echoed path shows.
        assertEquals("/v1/product_entitlement_mapping", mappings.getJSONObject("product_entitlement_mapping").getString("path"))

        // Back in the foreground with fresh caches: no customer info, offerings or mappings fetch, and no app-start task.
        val fetched = paths.size
        // The number of recorded paths is taken before this second open, and after a 200 ms wait
        // it must not have grown.
        PurchaseTask(9, state, Ref.BooleanRef()).invoke()
        Thread.sleep(200)
        assertEquals(fetched, paths.size)
        assertEquals(1, events.count { it == "app start" })
        assertEquals(AppOpenSource.Foreground, state.appSessionTracker.opens.last().source)

        // skipForegroundWork stops the whole refresh.
        val skipped = state(preferences, true) { events.add(it) }
        // With skipForegroundWork set, no open is recorded and nextRefresh stays null.
        PurchaseTask(9, skipped, Ref.BooleanRef().apply { element = true }).invoke()
        assertTrue(skipped.appSessionTracker.opens.isEmpty())
        assertNull(skipped.nextRefresh)
    }

    @Test
    fun wrapsResultsForTheirCallbacks() {
        val results = ArrayList<Any?>()
        // Kind 0 wraps plain info with fromCache left null, kind 2 wraps a CustomerInfoLoaded with
        // fromCache true, and kind 1 wraps the error in a PurchasesErrorWrapper.
        PurchaseTask(0, BillingCallback { results.add(it) }, info).invoke()
        PurchaseTask(2, { result: CustomerInfoResult -> results.add(result) }, CustomerInfoLoaded(info)).invoke()
        val error = PurchasesError(PurchasesErrorCode.PurchaseCancelledError)
        PurchaseTask(1, BillingCallback { results.add(it) }, error).invoke()
        val wrapped = results.map { it as CustomerInfoResult }
        assertEquals(CustomerInfoWrapper(info), wrapped[0].value)
        assertNull(wrapped[0].fromCache)
        assertEquals(true, wrapped[1].fromCache)
        assertEquals(error, (wrapped[2].value as customer.PurchasesErrorWrapper).error)

        val calls = ArrayList<String>()
        // Kind 7 passes the error with a flag that is true for PurchaseCancelledError and false
        // for NetworkError.
        PurchaseTask(7, transactions.TransactionCallback { e, cancelled -> calls.add("${e.code} $cancelled") }, error).invoke()
        PurchaseTask(7, transactions.TransactionCallback { e, cancelled -> calls.add("${e.code} $cancelled") }, PurchasesError(PurchasesErrorCode.NetworkError)).invoke()
        // Kinds 8, 10, 12 and 3 forward to their listeners in call order, which the expected list
        // below matches one entry per call.
        PurchaseTask(8, z2_2(handlers.CustomerInfoListener { i, known -> calls.add("${i.originalAppUserId} $known") }), info).invoke()
        PurchaseTask(10, ErrorDispatcher { e, fromCache -> calls.add("${e.code} $fromCache") }, customer.PurchasesErrorWrapper(error)).invoke()
        PurchaseTask(12, transactions.TransactionListener { calls.add("listener " + it.originalAppUserId) }, info).invoke()
        val receiver = object : CustomerInfoReceiver {
            override fun onReceived(customerInfo: CustomerInfo) { calls.add("received " + customerInfo.originalAppUserId) }
            override fun onError(error: PurchasesError) {}
        }
        PurchaseTask(3, b_2(receiver, 0), info).invoke()
        assertEquals(
            listOf("PurchaseCancelledError true", "NetworkError false", "user-1 false", "PurchaseCancelledError false", "listener user-1", "received user-1"),
            calls,
        )

        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("purchase-task-cache", 0)
        val cache = DeviceCache(preferences)
        val identity = UserIdentity("user-1")
        // Kind 5 returns null until info is cached for the identity's user, then the raw JSON text
        // of that info.
        assertNull(PurchaseTask(5, cache, identity).invoke())
        cache.cacheCustomerInfo(info, "user-1")
        assertEquals(info.rawData.toString(), PurchaseTask(5, cache, identity).invoke())
        val attributes = z2_2(null).apply { this.attributes["user-1"] = mapOf("email" to "a@b.c") }
        // Kind 4 returns the attribute map stored under the current user's id.
        assertEquals(mapOf("email" to "a@b.c"), PurchaseTask(4, attributes, identity).invoke())
    }

    @Test
    fun buildsLogLines() {
        // Each log line is the category in brackets followed by the message built from the second
        // argument.
        assertEquals("[debug] Package name - app.program", PurchaseTask(6, LogCategory.DEBUG, AppConfig(Store.PLAY_STORE, "app.program", "")).invoke())
        assertEquals(
            "[amazon][warning] Found existing purchase for SKU: sku-1",
            PurchaseTask(11, LogCategory.AMAZON_WARNING, Ref.ObjectRef<Any?>().apply { element = "sku-1" }).invoke(),
        )
        val state = state(RuntimeEnvironment.getApplication().getSharedPreferences("purchase-task-log", 0), false) {}
        assertEquals(
            "[info] Sync attributes and offerings rate limit reached: 5 per 60 seconds. Returning offerings from cache",
            PurchaseTask(13, LogCategory.INFO, state).invoke(),
        )
        assertEquals("[debug] There were some subscriber attributes errors: [a, b]", PurchaseTask(18, LogCategory.DEBUG, listOf("a", "b")).invoke())
        assertEquals(
            "target - banner, lockVisibility - true",
            PurchaseTask(25, "banner", Ref.ObjectRef<Any?>().apply { element = true }).invoke(),
        )
        // Kind 99 formats the distribution name and both point coordinates into one line.
        assertEquals("SimulateClick: distribution=normal, normalized=(0.5, 0.25)", PurchaseTask(99, "normal", android.graphics.PointF(0.5f, 0.25f)).invoke())
    }
}
