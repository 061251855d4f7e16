/*
 * Paywall errors record the sync state and reach their callbacks.
 */
package app.dispatch

import app.backend.ErrorHandlingBehavior
import app.purchases.PurchaseCoordinator
import app.purchases2.PurchaseSource
import billing.Store
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.models.StoreTransaction
import common.AppConfig
import kotlinx.serialization.json.Json
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import products.ProductType
import products.PurchaseState
import storage.LocalTransactionMetadataStore

@RunWith(RobolectricTestRunner::class)
class PaywallErrorsTest {
    private val error = PurchasesError(PurchasesErrorCode.InvalidReceiptError, "refused")

    @Test
    fun errorsRecordSyncStateAndReachTheirCallbacks() {
        val results = ArrayList<Any?>()
        val coordinator = PurchaseCoordinator()
        // With SHOULD_NOT_CONSUME the error goes only to the error callback, and syncCache stays
        // empty.
        PaywallScreenLambda(coordinator, "attributes", true, "request-1", { _: Any? -> }, { it: Any? -> results.add(it) })(
            error, ErrorHandlingBehavior.SHOULD_NOT_CONSUME, null,
        )
        assertEquals(listOf<Any?>(error), results)
        assertEquals(emptyMap<String, Boolean?>(), coordinator.syncCache)
        // With SHOULD_BE_MARKED_SYNCED the success callback runs with null instead, and syncCache
        // records true for the attributes key.
        PaywallScreenLambda(coordinator, "attributes", true, "request-1", { it: Any? -> results.add("synced" to it) }, { _: Any? -> })(
            error, ErrorHandlingBehavior.SHOULD_BE_MARKED_SYNCED, null,
        )
        assertEquals("synced" to null, results.last())
        assertEquals(mapOf<String, Boolean?>("attributes" to true), coordinator.syncCache)

        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("paywall-errors", 0)
        // Local metadata is seeded under the token-1 key so the transaction case can show it is
        // removed.
        preferences.edit().putString("local_transaction_metadata_token-1", "{}").commit()
        // The purchase token is token-1, matching the seeded key.
        val transaction = StoreTransaction(
            null, listOf("monthly"), ProductType.SUBS, 1000L, "token-1", PurchaseState.PURCHASED, true, null, JSONObject(), null, null,
            PurchaseSource.GOOGLE_PURCHASE, null, null, null, null,
        )
        // The coordinator is given a metadata store over the same preferences, and an app config,
        // before the transaction variant runs.
        coordinator.familiesOrStore = LocalTransactionMetadataStore(preferences, Json)
        coordinator.contextOrConfig = AppConfig(Store.PLAY_STORE, "app.program", "http://127.0.0.1")
        // The transaction variant takes two-argument callbacks and a trailing 2.
        // SHOULD_BE_MARKED_SYNCED again goes to the success callback, with the transaction and
        // null info.
        PaywallScreenLambda(coordinator, transaction, PurchaseSource.GOOGLE_PURCHASE, "request-2",
            { t: Any?, info: Any? -> results.add(t to info) }, { t: Any?, e: Any? -> results.add(t to e) }, 2)(
            error, ErrorHandlingBehavior.SHOULD_BE_MARKED_SYNCED, null,
        )
        assertEquals(transaction to null, results.last())
        // Marking the transaction synced deleted its stored metadata.
        assertFalse(preferences.contains("local_transaction_metadata_token-1"))
    }
}
