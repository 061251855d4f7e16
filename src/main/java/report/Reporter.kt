/* Reports a failure with its error code. */
package report

fun interface Reporter {
    fun report(message: String, code: com.revenuecat.purchases.PurchasesErrorCode)
}
