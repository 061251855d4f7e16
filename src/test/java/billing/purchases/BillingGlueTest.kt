/*
 * Covers small billing pieces. It checks the equality and toString of the config params, constants
 * for a purchase-type mapping and for timeouts, and the callbacks that turn store responses into
 * products, a marketplace string or PurchasesError values. results and errors collect what the
 * callbacks pass on, so assertions read their latest entries. JUnit gives each test a fresh pair
 * of lists.
 */
package billing.purchases

import app.media.BillingResponse
import app.media.WebBillingPrice
import app.media.WebBillingProductResponse
import app.media.WebBillingPurchaseOptionResponse
import billing.GetBillingConfigUseCaseParams
import billing.PurchaseTypeSwitchMap
import billing.TimeoutConstants
import billing.store.UserDataHandler
import com.amazon.device.iap.model.UserData
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import purchases.PurchaseType
import time.Durations

@RunWith(RobolectricTestRunner::class)
class BillingGlueTest {
    private val results = ArrayList<Any?>()
    private val errors = ArrayList<PurchasesError>()

    @Test
    fun valuesAndConstants() {
        // Data-class equality: the same flag is equal, a different flag is not, and toString names
        // the field.
        assertEquals(GetBillingConfigUseCaseParams(true), GetBillingConfigUseCaseParams(true))
        assertNotEquals(GetBillingConfigUseCaseParams(true), GetBillingConfigUseCaseParams(false))
        assertEquals("GetBillingConfigUseCaseParams(appInBackground=false)", GetBillingConfigUseCaseParams(false).toString())
        // The mapping entry at PURCHASE's ordinal holds 2.
        assertEquals(2, PurchaseTypeSwitchMap.`$EnumSwitchMapping$0`[PurchaseType.PURCHASE.ordinal])
        // Durations.toMillis converts the configured values: the retry delay is 878 ms and the
        // cache TTL is 15 minutes.
        assertEquals(878L, Durations.toMillis(TimeoutConstants.retryDelay))
        assertEquals(15 * 60_000L, Durations.toMillis(TimeoutConstants.cacheTtl))
    }

    @Test
    fun turnsStoreResultsIntoProductsOrMarketplaceOrErrors() {
        // A product with one purchase option priced at 4,990,000 micros in USD.
        val priced = WebBillingProductResponse(
            "monthly", "subscription", "Monthly", purchaseOptions = mapOf("base" to WebBillingPurchaseOptionResponse(WebBillingPrice(4_990_000, "USD"))),
        )
        // The first lambda receives the mapped products on success, and the second receives
        // errors. Invoking the lambda with a response converts each product.
        PurchaseCallbackLambda({ products: List<StoreProduct> -> results.add(products) }, { errors.add(it) })(BillingResponse(listOf(priced)))
        val product = (results.single() as List<*>).single() as StoreProduct
        assertEquals("monthly", product.id)
        // The price amount is carried over in micros without change.
        assertEquals(4_990_000L, product.price.amountMicros)

        // The same product, but its only option has no price.
        val unpriced = priced.copy(purchaseOptions = mapOf("base" to WebBillingPurchaseOptionResponse()))
        PurchaseCallbackLambda({ products: List<StoreProduct> -> results.add(products) }, { errors.add(it) })(BillingResponse(listOf(unpriced)))
        // A missing price fails the whole response with StoreProblemError, and no product list is
        // added.
        assertEquals(PurchasesErrorCode.StoreProblemError, errors.single().code)

        // This form takes a UserDataHandler and passes on the user's marketplace.
        val marketplace = PurchaseCallbackLambda(UserDataHandler(), { results.add(it) }, { errors.add(it) })
        marketplace(UserData("user", "US"))
        assertEquals("US", results.last())
        // A null marketplace is reported as StoreProblemError, the second error so far.
        marketplace(UserData("user", null))
        assertEquals(PurchasesErrorCode.StoreProblemError, errors.last().code)
        assertEquals(2, errors.size)
    }

    @Test
    fun reportsSimulatedFailureOrCancellation() {
        // The listener records each error handed to failPurchases.
        val handler = PurchaseHandler(object : PurchasesListener {
            override fun failPurchases(error: PurchasesError) {
                errors.add(error)
            }
        })
        // Argument 0 reports a simulated purchase error and argument 1 a cancellation, in that
        // order.
        PurchaseFailureAction(handler, 0)()
        PurchaseFailureAction(handler, 1)()
        assertEquals(listOf(PurchasesErrorCode.TestStoreSimulatedPurchaseError, PurchasesErrorCode.PurchaseCancelledError), errors.map { it.code })
    }
}
