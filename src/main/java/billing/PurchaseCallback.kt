/*
 * The orchestrator's callbacks for a posted transaction: kind 1 keeps the customer info that the
 * backend returned, kind 0 logs the error.
 */
package billing

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import functions.ResultFunction

class PurchaseCallback(private val orchestrator: PurchasesOrchestrator, private val kind: Int) : ResultFunction {
    override fun invoke(transaction: Any?, result: Any?) {
        when (kind) {
            1 -> orchestrator.customerInfo = result as CustomerInfo
            else -> common.LogUtils.errorLog(result as PurchasesError)
        }
    }
}
