/*
 * Gets customer info as a fetch policy says: from the device cache, from the backend, or from the
 * cache when it is there (and not stale, for that policy) and the backend otherwise. Fetched info
 * is cached for the user. d answers a receiver, retrieve a request callback.
 */
package customerinfo

import app.devicecache.DeviceCache
import app.purchases2.ErrorCode
import app.purchases2.ObservableFlag
import app.receivers.CustomerInfoReceiver
import com.google.android.gms.internal.ads.w5_2
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import common.Backend

class CustomerInfoHelper(val backend: Backend, val deviceCache: DeviceCache) {
    fun d(
        appUserId: String,
        policy: ObservableFlag,
        trackDiagnostics: Boolean,
        appInBackground: Boolean,
        allowSharingStoreAccount: Boolean,
        receiver: CustomerInfoReceiver,
    ) {
        val cached = when (policy) {
            ObservableFlag.FETCH_CURRENT -> null
            ObservableFlag.NOT_STALE_CACHED_OR_CURRENT ->
                if (deviceCache.isCustomerInfoCacheStale(appUserId, appInBackground)) null else deviceCache.getCachedCustomerInfo(appUserId)
            else -> deviceCache.getCachedCustomerInfo(appUserId)
        }
        if (cached != null) {
            receiver.onReceived(cached)
            return
        }
        if (policy == ObservableFlag.CACHE_ONLY) {
            receiver.onError(PurchasesError("No cached customer info.", ErrorCode.CustomerInfoError))
            return
        }
        backend.getCustomerInfo(appUserId, { info ->
            deviceCache.cacheCustomerInfo(info, appUserId)
            receiver.onReceived(info)
        }, receiver::onError)
    }

    fun retrieve(
        appUserId: String,
        policy: ObservableFlag,
        appInBackground: Boolean,
        allowSharingStoreAccount: Boolean,
        trackDiagnostics: Boolean,
        request: w5_2,
    ) {
        d(appUserId, policy, trackDiagnostics, appInBackground, allowSharingStoreAccount, object : CustomerInfoReceiver {
            override fun onReceived(customerInfo: CustomerInfo) = request.e(customerInfo)

            override fun onError(error: PurchasesError) = request.d(error)
        })
    }

    companion object {
        /** Hands an error of a customer info request to the request's callback. */
        @JvmStatic
        fun handleError(helper: CustomerInfoHelper, error: PurchasesError, callback: functions.Callback) {
            callback.invoke(error)
        }
    }
}
