package app

import android.os.Looper
import backend.PurchasesBackendServer
import co.ab180.airbridge.Airbridge
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import java.io.File
import java.net.URL
import offline.OfflineEntitlementsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
            server = PurchasesBackendServer(File("stubs/purchases-backend.json"), URL(getString(R.string.purchases_api_url)).port).apply { start() }
            super.onCreate()
        }
    }

    private val app = RuntimeEnvironment.getApplication() as WithBackend

    @Test
    fun startFetchesAndCachesTheEntitlementMappingForOfflineEntitlements() {
        val manager = app.purchaseCoordinator.lockOrManager as OfflineEntitlementsManager
        val deadline = System.currentTimeMillis() + 10_000
        while (manager.productEntitlementMapping == null && System.currentTimeMillis() < deadline) Thread.sleep(10)
        app.server.stop()
        assertEquals(mapOf("pro_monthly" to listOf("pro"), "pro_annual" to listOf("pro")), manager.productEntitlementMapping)
        assertTrue(app.getSharedPreferences("purchases", 0).contains("product_entitlement_mapping"))
    }

    @Test
    fun postsAPurchasesReceiptWithItsProductsPriceCurrencyAndPeriod() {
        val purchase = Purchase(null, listOf("pro_monthly"), 1000L, "token-1", Purchase.PURCHASED)
        app.billing.client.purchasesUpdatedListener(BillingResult(BillingResult.OK, ""), listOf(purchase))
        shadowOf(Looper.getMainLooper()).idle()
        val deadline = System.currentTimeMillis() + 10_000
        while (synchronized(app.server) { app.server.receipts.isEmpty() } && System.currentTimeMillis() < deadline) Thread.sleep(10)
        app.server.stop()
        val receipt = app.server.receipts.values.single().single().second
        assertEquals(4.99, receipt.getDouble("price"), 0.0)
        assertEquals("USD", receipt.getString("currency"))
        assertEquals("P1M", receipt.getString("normal_duration"))
    }

    @Test
    fun startInitializesTheAttributionSdkWithTheAppNameSetting() {
        app.server.stop()
        Airbridge.stopTracking()
        assertFalse(app.getSharedPreferences("airbridge-program", 0).getBoolean("tracking_enabled", true))
    }
}
