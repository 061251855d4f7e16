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

class PurchasesCoordinator(
    val transactionPoster: PurchaseCoordinator,
    val deviceCache: DeviceCache,
    val backend: Backend,
    val appUserId: String,
) {
    fun retrieveCustomerInfo(policy: ObservableFlag, trackDiagnostics: Boolean, receiver: CustomerInfoReceiver) {
        val cached = if (policy == ObservableFlag.FETCH_CURRENT) null else deviceCache.getCachedCustomerInfo(appUserId)
        if (cached != null || policy == ObservableFlag.CACHE_ONLY) {
            if (cached != null) receiver.onReceived(cached) else receiver.onError(com.revenuecat.purchases.PurchasesError(ErrorCode.CustomerInfoError, "No cached customer info."))
            return
        }
        backend.getCustomerInfo(appUserId, { info ->
            deviceCache.cacheCustomerInfo(info, appUserId)
            receiver.onReceived(info)
        }, receiver::onError)
    }
}
