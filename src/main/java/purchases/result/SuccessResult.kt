/*
 * PurchaseResult case carrying the CustomerInfo, with toString labelling it Success.
 */
package purchases.result

import com.revenuecat.purchases.CustomerInfo

data class SuccessResult(
    val customerInfo: CustomerInfo
): PurchaseResult() {
    override fun toString(): String = "Success(customerInfo=$customerInfo)"
}
