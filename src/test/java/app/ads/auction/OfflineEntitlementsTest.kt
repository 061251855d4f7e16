/*
 * Exercises the offline customer-info path of AdAuctionTask: a product-to-entitlement mapping
 * stored in shared preferences and the purchases held by the Billing fake are turned into a
 * CustomerInfo for one user. Each test builds a task over the same cache, billing and pending map,
 * calls getOfflineCustomerInfo through request, and checks what lands in the success or error
 * list. An entry in the pending map stands for a request already in flight for that user.
 */
package app.ads.auction

import android.content.Context
import org.robolectric.RuntimeEnvironment
import billing.Store
import cache.PurchasesCache
import com.android.billingclient.api.Purchase
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import common.Billing
import entitlement.UserCallback
import fetch.OfflineEntitlementsHandler
import offline.OfflineCustomerInfoCalculator
import offline.PurchasesOptions
import offline.PurchasesSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.OfflineDependencies

@RunWith(RobolectricTestRunner::class)
class OfflineEntitlementsTest {
    private val preferences = RuntimeEnvironment.getApplication()
        .getSharedPreferences("offline-test", Context.MODE_PRIVATE)
    private val cache = PurchasesCache(preferences, "goog_key")
    private val billing = Billing()
    /**
     * Handed to the task as auctionData; a key present here makes a request for that user wait
     * instead of answering.
     */
    private val pending = LinkedHashMap<String, List<*>>()
    private val infos = ArrayList<CustomerInfo>()
    private val errors = ArrayList<PurchasesError>()

    /**
     * The handler reads the mapping from the shared cache and the purchases from billing, so
     * whatever a test writes there is what the task sees.
     */
    private fun task(store: Store = Store.PLAY_STORE) = AdAuctionTask().apply {
        adUnitManager = PurchasesSettings(true, true, PurchasesOptions(), store)
        auctionUrl = OfflineEntitlementsHandler(OfflineDependencies(cache, OfflineCustomerInfoCalculator(billing)))
        auctionData = pending
    }

    private fun request(task: AdAuctionTask) = task.getOfflineCustomerInfo("user-1", { infos.add(it) }, { errors.add(it) })

    @Test
    fun paidProductsGrantTheirMappedEntitlementsAndQueuedCallersWait() {
        preferences.edit().putString(cache.mappingKey.value,
            """{"product_entitlement_mapping":{"monthly":{"product_identifier":"monthly","entitlements":["pro"]}}}""").commit()
        billing.client.purchases.add(Purchase(null, listOf("monthly"), 1L, "token", Purchase.PURCHASED))
        val task = task()

        // With user-1 already pending, the request delivers no CustomerInfo.
        pending["user-1"] = emptyList<Any>()
        request(task)
        assertTrue(infos.isEmpty())
        pending.remove("user-1")

        // Once the entry is gone the request completes: the monthly purchase yields the pro
        // entitlement, and the pending map is left empty.
        request(task)
        val entitlements = infos.single().rawData.getJSONObject("subscriber").getJSONObject("entitlements")
        assertTrue(entitlements.has("pro"))
        assertEquals("user-1", infos.single().originalAppUserId)
        assertTrue(pending.isEmpty())

        // Clearing the offline cache also sets taskRef to null.
        task.clearOfflineCache()
        assertNull(task.taskRef)
    }

    @Test
    fun anUnreadableMappingIsDroppedAndReportedAsMissing() {
        // Malformed JSON makes the request fail with CustomerInfoError, and the stored mapping is
        // deleted rather than kept.
        preferences.edit().putString(cache.mappingKey.value, "{not json").commit()
        request(task())
        assertEquals(PurchasesErrorCode.CustomerInfoError, errors.single().code)
        assertFalse(preferences.contains(cache.mappingKey.value))
    }

    @Test
    fun theTestStoreNeverUsesOfflineEntitlements() {
        assertTrue(task().shouldUseOfflineEntitlements())
        assertFalse(task(Store.TEST_STORE).shouldUseOfflineEntitlements())
    }
}
