/*
 * Logs a purchases error that nothing else handles; kind names the request that failed.
 */
package failures

import com.revenuecat.purchases.PurchasesError
import common.LogUtils

class FailureLogger(val kind: Int) : (PurchasesError) -> Unit {
    override fun invoke(error: PurchasesError) {
        LogUtils.currentLogHandler.e("[Purchases] - ERROR", "Error updating product entitlement mappings: $error", null)
    }
}
