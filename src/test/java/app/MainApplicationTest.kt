/*
 * Runs MainApplication's start under Robolectric through a subclass that starts the purchases
 * backend before super.onCreate. The tests check the offline entitlement mapping fetched at start,
 * receipt posting for a purchase reported by the billing client, the attribution SDK's
 * preferences, and the upload of recorded ad metrics when the UI is hidden. Each test stops the
 * backend itself once it no longer needs it.
 */
package app

import android.content.ComponentCallbacks2
import android.os.Looper
import backend.PurchasesBackendServer
import co.ab180.airbridge.Airbridge
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.moloco.sdk.acm.db.c_2
import com.moloco.sdk.acm.recorder.EventRecorderProvider
import com.moloco.sdk.internal.error.crash.CrashMetricsTracker
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import offline.OfflineEntitlementsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplicationTest.WithBackend::class)
class MainApplicationTest {
    class WithBackend : TestMainApplication() {
        lateinit var server: PurchasesBackendServer

        override fun onCreate() {
            // The backend must be listening before super.onCreate, since the app's start fetches
            // the entitlement mapping from it.
            server = PurchasesBackendServer(File("stubs/purchases-backend.json"), URL(getString(R.string.purchases_api_url)).port).apply { start() }
            super.onCreate()
        }
    }

    private val app = RuntimeEnvironment.getApplication() as WithBackend

    @Test
    fun startFetchesAndCachesTheEntitlementMappingForOfflineEntitlements() {
        val manager = app.purchaseCoordinator.lockOrManager as OfflineEntitlementsManager
        val deadline = System.currentTimeMillis() + 10_000
        // The mapping arrives from another thread, so this polls for up to ten seconds. If it
        // never arrives, the assertion below fails comparing against null.
        while (manager.productEntitlementMapping == null && System.currentTimeMillis() < deadline) Thread.sleep(10)
        app.server.stop()
        assertEquals(mapOf("pro_monthly" to listOf("pro"), "pro_annual" to listOf("pro")), manager.productEntitlementMapping)
        // The mapping must also be persisted under product_entitlement_mapping in the purchases
        // preferences.
        assertTrue(app.getSharedPreferences("purchases", 0).contains("product_entitlement_mapping"))
    }

    @Test
    fun postsAPurchasesReceiptWithItsProductsPriceCurrencyAndPeriod() {
        val purchase = Purchase(null, listOf("pro_monthly"), 1000L, "token-1", Purchase.PURCHASED)
        // Hands the purchase straight to the client's update listener, then drains the main looper
        // so the receipt post can start.
        app.billing.client.purchasesUpdatedListener(BillingResult(BillingResult.OK, ""), listOf(purchase))
        shadowOf(Looper.getMainLooper()).idle()
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to ten seconds for a receipt, reading the map inside synchronized on the
        // server.
        while (synchronized(app.server) { app.server.receipts.isEmpty() } && System.currentTimeMillis() < deadline) Thread.sleep(10)
        app.server.stop()
        // The two single calls demand exactly one key with exactly one posted receipt. second is
        // its JSON body.
        val receipt = app.server.receipts.values.single().single().second
        assertEquals(4.99, receipt.getDouble("price"), 0.0)
        assertEquals("USD", receipt.getString("currency"))
        // P1M is the ISO 8601 period for one month.
        assertEquals("P1M", receipt.getString("normal_duration"))
    }

    @Test
    fun startInitializesTheAttributionSdkWithTheAppNameSetting() {
        app.server.stop()
        Airbridge.stopTracking()
        // Finding tracking_enabled set to false in the airbridge-program preferences after
        // stopTracking ties the SDK's storage to that name.
        assertFalse(app.getSharedPreferences("airbridge-program", 0).getBoolean("tracking_enabled", true))
    }

    @Test
    fun adEventsRecordedWhileRunningAreUploadedOnceTheUiIsHidden() {
        app.server.stop()
        val bodies = LinkedBlockingQueue<String>()
        // Listens on the loopback port of the metrics_url setting and queues each body posted to
        // /metrics.
        val metricsServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), URL(app.getString(R.string.metrics_url)).port), 0)
        metricsServer.createContext("/metrics") { exchange ->
            bodies.add(exchange.requestBody.readBytes().decodeToString())
            // A length of 2 matches the "ok" body written next.
            exchange.sendResponseHeaders(200, 2)
            exchange.responseBody.use { it.write("ok".toByteArray()) }
        }
        metricsServer.start()
        try {
            CrashMetricsTracker(EventRecorderProvider.getRecorder()).trackCrash()
            runBlocking { app.metrics.runEventProcessing("ad_load_time", c_2.TIMER, 350, arrayListOf<String>()) }
            // Hiding the UI must trigger the upload. poll waits up to ten seconds, and a null body
            // fails at the !!.
            app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
            val body = JSONObject(bodies.poll(10, TimeUnit.SECONDS)!!)
            assertTrue(body.getJSONObject("counts").getInt("crash_captured") >= 1)
            // The 350 ms timer recorded above must be the first ad_load_time value.
            assertEquals(350L, body.getJSONObject("timers").getJSONArray("ad_load_time").getLong(0))
        } finally {
            metricsServer.stop(0)
        }
    }
}
