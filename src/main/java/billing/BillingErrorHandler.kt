/* Told that a billing call succeeded or failed. */
package billing

interface BillingErrorHandler {
    fun onSuccess()

    fun onError(error: com.revenuecat.purchases.PurchasesError)
}
