/*
 * The purchases layer's entry for restoring and reading customer info: posts restored
 * transactions through the receipt coordinator and gets customer info from the device cache or
 * the backend, as the fetch policy says.
 */
package app.purchases2

import app.devicecache.DeviceCache
import app.purchases.PurchaseCoordinator
import app.receivers.CustomerInfoReceiver
import common.Backend
import customerinfo.CustomerInfoHelper

class PurchasesCoordinator(
    val transactionPoster: PurchaseCoordinator,
    val deviceCache: DeviceCache,
    val backend: Backend,
    val appUserId: String,
) {
    private val customerInfoHelper = CustomerInfoHelper(backend, deviceCache)

    fun retrieveCustomerInfo(policy: ObservableFlag, trackDiagnostics: Boolean, receiver: CustomerInfoReceiver) {
        customerInfoHelper.d(appUserId, policy, trackDiagnostics, false, false, receiver)
    }
}
