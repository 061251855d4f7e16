/*
 * Covers DispatchLambda forms that link the customer info cache, restores, store-country lookups
 * and store purchase fetches. A local HTTP server answers every /v1/ request with a customer named
 * by the request. It records the path for requests with no body and the posted fetch_token
 * otherwise, so the recorded order shows which fetches and posts ran. coordinator() wires a
 * PurchasesCoordinator to that server over shared preferences, a DeviceCache and a Billing. The
 * server is stopped after each test.
 */
package app.purchases2

import app.billing.BillingManager
import app.customerinfo.CustomerInfoUpdater
import app.devicecache.DeviceCache
import app.purchases.PurchaseCoordinator
import app.receivers.CustomerInfoReceiver
import billing.Store
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.models.StoreTransaction
import com.sun.net.httpserver.HttpServer
import common.AppConfig
import common.Backend
import common.Billing
import customerinfo.CustomerInfoHelper
import dispatch.Dispatcher
import java.net.InetSocketAddress
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import metadata.UpdateHandler
import offline.OfflineEntitlementsManager
import org.json.JSONObject
import com.android.billingclient.api.Purchase
import com.revenuecat.purchases.e_2
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import presented.PaywallPresentedCache
import products.ProductType
import products.PurchaseState
import queue.SerialQueue
import storage.LocalTransactionMetadataStore

@RunWith(RobolectricTestRunner::class)
class DispatchLambdaTest {
    private val requests = CopyOnWriteArrayList<String>()

    // Answers with the customer that the receipt or the path names.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/v1/") { exchange ->
            val path = exchange.requestURI.path
            val body = exchange.requestBody.bufferedReader().readText()
            // Subscriber fetches carry the user as the last path segment, while posted receipts
            // name it in app_user_id.
            val user = if (path.startsWith("/v1/subscribers/")) path.substringAfterLast('/') else JSONObject(body).getString("app_user_id")
            requests.add(if (body.isEmpty()) path else JSONObject(body).getString("fetch_token"))
            val bytes = JSONObject().put("subscriber", JSONObject().put("original_app_user_id", user)).toString().toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }
    /**
     * One private preferences file backs both the device cache and the transaction metadata store.
     */
    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("dispatch-test", 0)
    private val cache = DeviceCache(preferences)
    private val billing = Billing()

    @After
    fun stopServer() = server.stop(0)

    private fun coordinator(): PurchasesCoordinator {
        val config = AppConfig(Store.PLAY_STORE, "app.program", "http://127.0.0.1:${server.address.port}")
        val backend = Backend(config)
        val poster = PurchaseCoordinator(
            config, backend, billing, CustomerInfoHelper(backend, cache), UpdateHandler(), Dispatcher(SerialQueue()),
            OfflineEntitlementsManager(billing, null), PaywallPresentedCache(), LocalTransactionMetadataStore(preferences, Json),
        )
        // The coordinator acts for "user-1", the same id the restore lambdas are given below.
        return PurchasesCoordinator(poster, cache, backend, "user-1")
    }

    /**
     * Only the token and the purchase time vary; each transaction is a purchased subscription for
     * "monthly".
     */
    private fun transaction(token: String, time: Long) = StoreTransaction(
        null, listOf("monthly"), ProductType.SUBS, time, token, PurchaseState.PURCHASED, true, null, JSONObject(), null, null,
        PurchaseSource.GOOGLE_RESTORED_PURCHASE, null, null, null, null,
    )

    /**
     * The receiver counts down on success and on error, so await returns either way, but only
     * successes are added to infos.
     */
    private fun receiver(infos: MutableList<CustomerInfo>, done: CountDownLatch) = object : CustomerInfoReceiver {
        override fun onReceived(customerInfo: CustomerInfo) {
            infos.add(customerInfo)
            done.countDown()
        }

        override fun onError(error: PurchasesError) = done.countDown()
    }

    @Test
    fun cachesCustomerInfoBeforeHandingItOn() {
        val info = CustomerInfo(JSONObject().put("subscriber", JSONObject().put("original_app_user_id", "user-1")))
        var cachedFirst = false
        // The callback checks the cache at the moment it runs, so true shows the cache was written
        // before the info was handed on.
        DispatchLambda(CustomerInfoUpdater(cache), "user-1", { cachedFirst = cache.getCachedCustomerInfo("user-1") != null })(info)
        assertTrue(cachedFirst)
    }

    @Test
    fun restoresTransactionsOrFetchesCustomerInfoWhenThereAreNone() {
        val infos = ArrayList<CustomerInfo>()
        val fetched = CountDownLatch(1)
        val restore = coordinator()
        // An empty list leads to a plain customer info fetch, which is recorded as the subscriber
        // path.
        DispatchLambda(2, restore, receiver(infos, fetched), "user-1")(emptyList<StoreTransaction>())
        assertTrue(fetched.await(10, TimeUnit.SECONDS))
        assertEquals(listOf("/v1/subscribers/user-1"), requests)

        // Both are posted, earliest first, and only the last answer reaches the receiver.
        val restored = CountDownLatch(1)
        DispatchLambda(2, restore, receiver(infos, restored), "user-1")(listOf(transaction("later", 2000), transaction("earlier", 1000)))
        assertTrue(restored.await(10, TimeUnit.SECONDS))
        // The extra wait lets a late callback arrive before counting; 2 infos means one from the
        // fetch above and one from the restore, although two receipts were posted.
        Thread.sleep(200)
        assertEquals(listOf("/v1/subscribers/user-1", "earlier", "later"), requests)
        assertEquals(2, infos.size)
    }

    @Test
    fun asksForStoreCountryAndFinishesFailedRequests() {
        val manager = BillingManager(billing)
        val countries = ArrayList<Any?>()
        val errors = ArrayList<Any?>()
        // A null error counts as success: the country "US" is delivered and the billing request is
        // recorded as successful.
        DispatchLambda(manager, { e: Any? -> errors.add(e) }, { c: Any? -> countries.add(c) })(null)
        assertEquals(listOf("US"), countries)
        assertTrue(manager.requests.single().success)

        val error = PurchasesError(PurchasesErrorCode.StoreProblemError)
        // A non-null error goes to the error callback as the same instance.
        DispatchLambda(manager, { e: Any? -> errors.add(e) }, { c: Any? -> countries.add(c) })(error)
        assertSame(error, errors.single())

        // The Date form finishes the request as failed and forwards the error, bringing errors to
        // 2.
        DispatchLambda(manager, Date(), { e: Any? -> errors.add(e) })(error)
        assertFalse(manager.requests.last().success)
        assertEquals(2, errors.size)
    }

    @Test
    fun fetchesTheStorePurchasesAsASuspendCall() {
        // MainApplication configured the shared instance; its billing stand-in holds nothing until paid here.
        val storeBilling = e_2.b().billing
        // The store holds no purchases at first, so the fetch returns an empty list.
        assertEquals(emptyList<StoreTransaction>(), runBlocking { fetchPurchases() })
        storeBilling.client.purchases.add(Purchase("order-1", listOf("monthly"), 1000L, "paid-token", Purchase.PURCHASED))
        // After one purchased entry is added, the fetch maps it to a single StoreTransaction in
        // the PURCHASED state.
        val fetched = runBlocking { fetchPurchases() } as List<*>
        assertEquals(PurchaseState.PURCHASED, (fetched.single() as StoreTransaction).purchaseState)
    }
}
