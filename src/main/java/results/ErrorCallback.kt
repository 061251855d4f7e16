/* Told of a purchases error. */
package results

fun interface ErrorCallback {
    fun invoke(error: com.revenuecat.purchases.PurchasesError)
}
