/*
 * Hears the store's answer to a purchases query: with an OK result the purchases go to the use
 * case's onReceived by purchase token, otherwise a store problem goes to its onError.
 */
package callbacks

import app.purchases2.ErrorCode
import billing.QueryPurchasesUseCase
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.revenuecat.purchases.PurchasesError

class QueryCallback(private val useCase: QueryPurchasesUseCase, private val kind: Int) : (BillingResult, List<Purchase>) -> Unit {
    override fun invoke(result: BillingResult, purchases: List<Purchase>) {
        if (result.responseCode == BillingResult.OK) {
            useCase.onReceived(purchases.associateBy { it.purchaseToken })
        } else {
            useCase.onError(PurchasesError("Error when querying purchases. ${result.debugMessage}", ErrorCode.StoreProblemError))
        }
    }
}
