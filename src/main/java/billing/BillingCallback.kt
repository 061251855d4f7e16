/*
 * Receives a customer info result from the billing layer.
 */
package billing

import app.purchases2.CustomerInfoResult

fun interface BillingCallback {
    fun invoke(result: CustomerInfoResult)
}
