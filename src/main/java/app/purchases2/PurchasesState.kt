/*
 * The purchases layer's parts that a foreground refresh works through, with the current user and
 * whether the app is in the background, and the callbacks of purchases in progress by product id.
 * scheduleRefresh records when the next refresh is due, and handleError the last product query
 * that failed; copyWith makes a copy with other callbacks. remoteConfig fetches the remote
 * configuration, and registerListener sets the purchases listener.
 */
package app.purchases2

import app.devicecache.DeviceCache
import com.revenuecat.purchases.PurchasesError
import common.Delay
import customerinfo.CustomerInfoHelper
import foreground.ForegroundHandler
import identity.UserIdentity
import metadata.UpdateHandler
import offerings.OfferingsManager
import purchases.PurchasesListener
import java.util.function.Supplier
import tasks.SyncScheduler
import java.util.Date

class PurchasesState(
    val config: PurchasesConfiguration,
    val appSessionTracker: AppSessionTracker,
    val userIdentity: UserIdentity,
    val deviceCache: DeviceCache,
    val customerInfoHelper: CustomerInfoHelper,
    val updateHandler: UpdateHandler,
    val offeringsManager: OfferingsManager,
    val pendingPurchases: PendingPurchases,
    val syncScheduler: SyncScheduler,
    val entitlementMappings: EntitlementMappings,
    val foregroundHandler: ForegroundHandler?,
    val rateLimit: RateLimit,
) {
    @Volatile
    var inBackground = false

    @Volatile
    var purchaseCallbacks: Map<*, *> = emptyMap<Any?, Any?>()

    val appInBackground: Boolean
        get() = inBackground

    @Volatile
    var nextRefresh: Delay? = null
        private set

    lateinit var remoteConfig: RemoteConfigFetcher

    val stateHolder = Supplier { userIdentity }

    @Volatile
    var listener: PurchasesListener? = null
        private set

    fun appUserId(): String = userIdentity.currentAppUserId()

    fun registerListener(listener: PurchasesListener, replace: Boolean) {
        if (replace || this.listener == null) this.listener = listener
    }

    fun appInBackground(): Boolean = inBackground

    @Volatile
    var lastProductsFailure: ProductsFailure? = null
        private set

    fun scheduleRefresh(delay: Delay) {
        nextRefresh = delay
    }

    fun handleError(requestedAt: Date, requestedIds: Set<*>, notFoundIds: Set<*>, error: PurchasesError) {
        lastProductsFailure = ProductsFailure(requestedAt, requestedIds, notFoundIds, error)
    }

    class ProductsFailure(val requestedAt: Date, val requestedIds: Set<*>, val notFoundIds: Set<*>, val error: PurchasesError)

    companion object {
        /**
         * Copies the state; the given purchase callbacks replace the state's unless bit 2 of mask
         * is set.
         */
        @JvmStatic
        fun copyWith(state: PurchasesState, productChangeCallback: Any?, purchaseCallbacks: Map<*, *>, firstTimeInForeground: Boolean, mask: Int): PurchasesState {
            val copy = PurchasesState(
                state.config, state.appSessionTracker, state.userIdentity, state.deviceCache, state.customerInfoHelper,
                state.updateHandler, state.offeringsManager, state.pendingPurchases, state.syncScheduler,
                state.entitlementMappings, state.foregroundHandler, state.rateLimit,
            )
            copy.inBackground = state.inBackground
            copy.nextRefresh = state.nextRefresh
            copy.listener = state.listener
            if (state::remoteConfig.isInitialized) copy.remoteConfig = state.remoteConfig
            copy.purchaseCallbacks = if (mask and 2 == 0) purchaseCallbacks else state.purchaseCallbacks
            return copy
        }
    }
}
