/*
 * Drives PurchaseCoordinator's receipt posting end to end against a local HttpServer on
 * /v1/receipts, with Robolectric preferences holding transaction metadata. Each test starts a post
 * and waits on a CountDownLatch that either the success or the error callback counts down. It then
 * checks what the server received and which callback ran. The server picks its status from the
 * fetch_token prefix, so a test selects the outcome through the token it uses.
 */
package app.purchases

import android.os.Looper
import app.MainApplication
import app.devicecache.DeviceCache
import app.purchases2.PurchaseSource
import billing.InitiationSource
import billing.Store
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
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
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import metadata.UpdateHandler
import offline.OfflineEntitlementsManager
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import presented.PaywallPresentedCache
import products.ProductType
import products.PurchaseState
import queue.SerialQueue
import storage.LocalTransactionMetadataStore

@RunWith(RobolectricTestRunner::class)
class PurchaseCoordinatorReceiptsTest {
    /**
     * Each posted receipt body is kept in arrival order. It is written on the server thread and
     * read by the tests.
     */
    private val received = CopyOnWriteArrayList<JSONObject>()

    // Answers a receipt with the customer it names; a token starting with "fail" gets a server error,
    // one starting with "refused" is refused.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/v1/receipts") { exchange ->
            val body = JSONObject(exchange.requestBody.bufferedReader().readText())
            received.add(body)
            // For example, "refused-i" lacks the "fail" prefix, matches "refused" and gets 400.
            // "token-1" matches neither entry and gets 200.
            val status = mapOf("fail" to 500, "refused" to 400).entries.find { body.getString("fetch_token").startsWith(it.key) }?.value ?: 200
            // Error replies carry only a message. A success echoes app_user_id as
            // original_app_user_id, which the tests read back from CustomerInfo.
            val answer = if (status != 200) JSONObject().put("message", "unavailable") else JSONObject()
                .put("request_date_ms", System.currentTimeMillis())
                .put("subscriber", JSONObject().put("original_app_user_id", body.getString("app_user_id")))
            val bytes = answer.toString().toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("receipts-test", 0)
    private val metadataStore = LocalTransactionMetadataStore(preferences, Json)
    private val billing = Billing()
    /**
     * Two Backend instances are built from the same config, one for the coordinator and one for
     * the customer-info helper. The offline manager receives a map from the product id "monthly"
     * to a list holding "pro".
     */
    private val coordinator = AppConfig(Store.PLAY_STORE, "app.program", "http://127.0.0.1:${server.address.port}").let { config ->
        PurchaseCoordinator(
            config, Backend(config), billing, CustomerInfoHelper(Backend(config), DeviceCache(preferences)), UpdateHandler(), Dispatcher(SerialQueue()),
            OfflineEntitlementsManager(billing, mapOf("monthly" to listOf("pro"))), PaywallPresentedCache(), metadataStore,
        )
    }

    @After
    fun stopServer() = server.stop(0)

    /**
     * Builds a monthly subscription transaction in which only the purchase token and the state
     * vary, so the server's token-prefix rule decides each outcome.
     */
    private fun transaction(token: String, state: PurchaseState) = StoreTransaction(
        null, listOf("monthly"), ProductType.SUBS, 1000L, token, state, true, null, JSONObject(), null, null,
        PurchaseSource.GOOGLE_PURCHASE, null, null, null, null,
    )

    @Test
    fun postsPurchaseAndSyncsWhatWasNotSynced() {
        val done = CountDownLatch(1)
        val infos = ArrayList<CustomerInfo>()
        // Among the arguments after the transaction are the app user id and the initiation source,
        // which the server sees as "purchase".
        coordinator.postTransactionAndConsumeIfNeeded(
            transaction("token-1", PurchaseState.PURCHASED), null, null, false, "user-1", InitiationSource.PURCHASE, true,
            { _, info -> infos.add(info); done.countDown() }, { _, _ -> done.countDown() },
        )
        // The latch opens on either callback, so a timeout means neither success nor error was
        // reported.
        assertTrue(done.await(10, TimeUnit.SECONDS))
        assertEquals("user-1", infos.single().originalAppUserId)
        assertEquals("token-1", received.single().getString("fetch_token"))
        assertEquals("purchase", received.single().getString("initiation_source"))
        // Synced metadata is dropped, so nothing is left to re-send.
        assertEquals(null, metadataStore.getTransactionMetadata("token-1"))

        val nothing = CountDownLatch(1)
        // With no metadata left, the sync must reach its first callback within one second.
        coordinator.syncPendingTransactions("user-1", false, emptySet(), { nothing.countDown() }, {}, {})
        assertTrue(nothing.await(1, TimeUnit.SECONDS))
    }

    @Test
    fun pendingPurchaseFromTheBillingStandInIsRefusedAndLaterSynced() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        app.billing.launchBillingFlow("monthly")
        shadowOf(Looper.getMainLooper()).idle()
        // After the looper is idled, the "purchases" preferences must hold exactly one key with
        // the local_transaction_metadata_ prefix, or single fails.
        val key = app.getSharedPreferences("purchases", 0).all.keys.single { it.startsWith("local_transaction_metadata_") }

        val errors = ArrayList<PurchasesError>()
        // The stored metadata is decoded only for its receipt info. Posting it with PENDING state
        // yields PaymentPendingError and sends no request, as the empty received list shows.
        coordinator.postReceipt(
            "user-1", "token-2", false, Json.decodeFromString(metadata.LocalTransactionMetadata.serializer(),
                app.getSharedPreferences("purchases", 0).getString(key, null)!!).receiptInfo,
            InitiationSource.PURCHASE, PurchaseState.PENDING, {}, { error, _, _ -> errors.add(error) },
        )
        assertEquals(PurchasesErrorCode.PaymentPendingError, errors.single().code)
        assertTrue(received.isEmpty())

        val synced = CountDownLatch(1)
        val infos = ArrayList<CustomerInfo>()
        // The sync then sends exactly one receipt, tagged unsynced_active_purchases. The latch
        // opens on the second or third callback.
        coordinator.syncPendingTransactions("user-1", false, emptySet(), {}, { synced.countDown() }, { infos.add(it); synced.countDown() })
        assertTrue(synced.await(10, TimeUnit.SECONDS))
        assertEquals("user-1", infos.single().originalAppUserId)
        assertEquals("unsynced_active_purchases", received.single().getString("initiation_source"))
    }

    @Test
    fun serverFailureFallsBackToOfflineInfoOnlyWithAPaidPurchase() {
        val done = CountDownLatch(1)
        val errors = ArrayList<PurchasesError>()
        // The "fail" prefix makes the server answer 500, so the error callback runs.
        coordinator.postTransactionAndConsumeIfNeeded(
            transaction("fail-1", PurchaseState.PURCHASED), null, null, false, "user-1", InitiationSource.PURCHASE, true,
            { _, _ -> done.countDown() }, { _, error -> errors.add(error); done.countDown() },
        )
        assertTrue(done.await(10, TimeUnit.SECONDS))
        // The billing stand-in holds no paid purchase, so no offline entitlement is granted.
        assertEquals(PurchasesErrorCode.UnknownBackendError, errors.single().code)
    }

    @Test
    fun consumesOnlyOneTimePurchasesOnceTheBackendHasThemOrRefusesThem() {
        // Only "lifetime" gets ProductDetails here. Tokens ending in "-i" buy it and the rest buy
        // "pro_monthly".
        billing.client.products["lifetime"] = listOf(ProductDetails("lifetime", "Lifetime", "$9.99", 9_990_000, "USD", null))
        val tokens = listOf("token-s", "token-i", "refused-s", "refused-i")
        tokens.forEach {
            val product = if (it.endsWith("-i")) "lifetime" else "pro_monthly"
            billing.client.purchases.add(Purchase(null, listOf(product), 1000L, it, Purchase.PURCHASED))
        }
        // There is one count per token, so the await holds until every post has reported either
        // way.
        val done = CountDownLatch(tokens.size)
        billing.queryPurchases({ transactions ->
            for (transaction in transactions) {
                coordinator.postTransactionAndConsumeIfNeeded(
                    transaction, null, null, false, "user-1", InitiationSource.PURCHASE, true, { _, _ -> done.countDown() }, { _, _ -> done.countDown() },
                )
            }
        }, {})
        assertTrue(done.await(10, TimeUnit.SECONDS))
        // Both lifetime purchases are removed, the accepted "token-i" and the refused "refused-i".
        // Both subscription purchases remain.
        assertEquals(listOf("token-s", "refused-s"), billing.client.purchases.map { it.purchaseToken })
    }
}
