/*
 * Finds the paid purchases that offline customer info is computed from, through the billing
 * client; without any, the calculation fails.
 */
package offline

import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.models.StoreTransaction
import common.Billing
import products.PurchaseState

class OfflineCustomerInfoCalculator(private val billing: Billing) {
    fun computeOfflineCustomerInfo(
        appUserId: String,
        onSuccess: (List<StoreTransaction>) -> Unit,
        onError: (PurchasesError) -> Unit
    ) {
        billing.queryPurchases({ transactions ->
            val paid = transactions.filter { it.purchaseState == PurchaseState.PURCHASED }
            if (paid.isEmpty()) {
                onError(PurchasesError(PurchasesErrorCode.CustomerInfoError, "No active purchases to calculate offline entitlements from."))
            } else {
                onSuccess(paid)
            }
        }, onError)
    }
}
