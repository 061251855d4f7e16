/*
 * The purchases layer's entry for restoring and reading customer info: posts restored
 * transactions through the receipt coordinator and gets customer info from the device cache or
 * the backend, as the fetch policy says.
 */
package app.purchases2

import app.devicecache.DeviceCache
import app.purchases.PurchaseCoordinator
import app.receivers.CustomerInfoReceiver
import com.google.android.gms.internal.ads.w5_2
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import common.Backend
import customerinfo.CustomerInfoHelper
import identity.UserIdentity
import listeners.CoreListener
import state.StateSnapshot

/**
 * Without an explicit config, neither the foreground work nor the customer info fetch is skipped,
 * and the store is the Play Store.
 */
class PurchasesCoordinator(
    val transactionPoster: PurchaseCoordinator,
    val deviceCache: DeviceCache,
    val backend: Backend,
    val appUserId: String,
    val config: PurchasesConfiguration = PurchasesConfiguration(PurchasesSettings(false, false)),
) {
    private val customerInfoHelper = CustomerInfoHelper(backend, deviceCache)

    val identity = UserIdentity(appUserId)

    val h: PurchasesConfiguration get() = config

    /**
     * Volatile so that a listener set on one thread is seen by stateSnapshot reads on other
     * threads.
     */
    @Volatile
    var listener: CoreListener? = null
        private set

    /**
     * Builds a new snapshot on each read from the identity's current user and whether a listener
     * has been set.
     */
    val stateSnapshot: StateSnapshot get() = StateSnapshot(identity.currentAppUserId(), listener != null)

    /**
     * Reads the cached entry keyed by the current user; a missing entry comes back as an empty
     * string.
     */
    val cachedText: String get() = deviceCache.preferences.getString(deviceCache.keyFor(identity.currentAppUserId()), null).orEmpty()

    fun setListener(listener: CoreListener) {
        this.listener = listener
    }

    /**
     * Takes cached info when there is any and fetches otherwise, without diagnostics, and forwards
     * the result or the error to the request.
     */
    fun runRequest(request: w5_2) = retrieveCustomerInfo(ObservableFlag.CACHED_OR_FETCHED, false, object : CustomerInfoReceiver {
        override fun onReceived(customerInfo: CustomerInfo) = request.e(customerInfo)

        override fun onError(error: PurchasesError) = request.d(error)
    })

    /**
     * Always asks for the user id given at construction, not the identity's current user.
     */
    fun retrieveCustomerInfo(policy: ObservableFlag, trackDiagnostics: Boolean, receiver: CustomerInfoReceiver) {
        customerInfoHelper.d(appUserId, policy, trackDiagnostics, false, false, receiver)
    }
}
