/*
 * Receives customer info calculated offline, tells the update handler and passes it on.
 */
package billing

import app.purchases.PurchaseCoordinator
import com.revenuecat.purchases.CustomerInfo
import metadata.UpdateHandler

class OfflineCustomerInfoCallback(
    val coordinator: PurchaseCoordinator,
    val appUserId: String,
    val onSuccess: (CustomerInfo) -> Unit,
) : (CustomerInfo) -> Unit {
    override fun invoke(customerInfo: CustomerInfo) {
        (coordinator.pendingOrHandler as UpdateHandler).notifyListeners(customerInfo)
        onSuccess(customerInfo)
    }
}
