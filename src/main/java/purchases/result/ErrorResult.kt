/*
 * PurchaseResult case carrying the PurchasesError, with toString labelling it Error.
 */
package purchases.result

import com.revenuecat.purchases.PurchasesError

data class ErrorResult(
    val error: PurchasesError
    ): PurchaseResult() {
    override fun toString(): String = "Error(error=$error)"
}
