/*
 * The purchases layer's state for one user: the sync state, callbacks waiting for a result, the
 * products fetched so far and the last customer info from the backend.
 */
package billing

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import core.SyncState
import purchases.PendingCallback
import java.util.concurrent.atomic.AtomicReference

class PurchasesOrchestrator(
    private val appUserId: String,
    private val allowSharingAccount: Boolean,
    val postReceiptHelper: PostReceiptHelper
) {
    val productCache = AtomicReference(ProductCache(emptyMap()))

    @Volatile
    var customerInfo: CustomerInfo? = null

    @Volatile
    var state: SyncState = SyncState.NONE
        private set

    private val pendingCallbacks = ArrayList<PendingCallback>()

    fun getAppUserId(): String = appUserId

    fun getAllowSharingAccount(): Boolean = allowSharingAccount

    @Synchronized
    fun addPendingCallback(callback: PendingCallback) {
        pendingCallbacks.add(callback)
    }

    @Synchronized
    fun getPendingCallbacks(): List<PendingCallback> = ArrayList(pendingCallbacks)

    fun resetState() {
        state = SyncState.NONE
    }

    /** Takes the callback off the pending list and tells it the error. */
    fun dispatchError(callback: PendingCallback, error: PurchasesError) {
        synchronized(this) { pendingCallbacks.remove(callback) }
        callback.onError(error)
    }

    fun updateState(state: SyncState) {
        this.state = state
    }
}
