/*
 * Ends an offline customer info calculation for one user: every caller queued for the user is
 * taken off the queue and told the result, kind 0 the customer info (which is also cached) and
 * kind 1 the error.
 */
package entitlement

import app.ads.auction.AdAuctionTask
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError

class UserCallback(private val task: AdAuctionTask, private val appUserId: String, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?) {
        val callers = synchronized(task) {
            if (kind == 0) task.taskRef = result
            (task.auctionData as LinkedHashMap<String, List<*>>).remove(appUserId).orEmpty()
        }
        for (caller in callers) {
            val (onSuccess, onError) = caller as Pair<(CustomerInfo) -> Unit, (PurchasesError) -> Unit>
            if (kind == 0) onSuccess(result as CustomerInfo) else onError(result as PurchasesError)
        }
    }
}
