/*
 * Hands computed offline customer info for a user to the success callback (kind 2), with the
 * user's id as its original app user id.
 */
package bridges

import com.revenuecat.purchases.CustomerInfo
import fetch.OfflineEntitlementsHandler

class OfflineSuccessBridge(
    private val handler: OfflineEntitlementsHandler,
    private val onFailed: (Any?) -> Unit,
    private val appUserId: String,
    private val onCalculated: (Any?) -> Unit,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(customerInfo: Any?) {
        val rawData = (customerInfo as CustomerInfo).rawData
        rawData.getJSONObject("subscriber").put("original_app_user_id", appUserId)
        onCalculated(CustomerInfo(rawData))
    }
}
