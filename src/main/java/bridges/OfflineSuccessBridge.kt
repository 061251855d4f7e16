/*
 * Hands computed offline customer info for a user to the success callback (kind 2).
 */
package bridges

import fetch.OfflineEntitlementsHandler

class OfflineSuccessBridge(
    private val handler: OfflineEntitlementsHandler,
    private val onFailed: (Any?) -> Unit,
    private val appUserId: String,
    private val onCalculated: (Any?) -> Unit,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(customerInfo: Any?) {
        onCalculated(customerInfo)
    }
}
