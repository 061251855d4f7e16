/*
 * Runs the stored callback once with the stored error, wrapped in WrappedPurchasesError when kind
 * is 0 or 1 and passed bare otherwise.
 */
package app.purchases2

import app.purchaseerrors.WrappedPurchasesError
import com.revenuecat.purchases.PurchasesError

class ErrorInvoker(
    val callback: (Any?) -> Unit,
    val error: PurchasesError,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> callback(WrappedPurchasesError(error))
            1 -> callback(WrappedPurchasesError(error))
            else -> callback(error)
        }
    }
}
