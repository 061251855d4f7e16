/*
 * Tells a purchase callback of an error when run; kind 1 marks it cancelled by the user when the
 * error says so.
 */
package purchasing

import app.purchases2.ErrorCode
import com.revenuecat.purchases.PurchasesError
import purchaseresults.PurchaseCallback

class PurchaseErrorTask(private val callback: PurchaseCallback, private val error: PurchasesError, private val kind: Int) : Runnable {
    override fun run() {
        callback.onError(error, kind == 1 && error.code == ErrorCode.PurchaseCancelledError)
    }
}
