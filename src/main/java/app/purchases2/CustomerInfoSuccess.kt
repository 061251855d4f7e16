/*
 * Successful customer-info result whose toString prints the info under the label Success.
 */
package app.purchases2

import com.revenuecat.purchases.CustomerInfo

data class CustomerInfoSuccess(val customerInfo: CustomerInfo) : CustomerInfoResult() {
    override fun toString(): String = "Success(customerInfo=$customerInfo)"
}
