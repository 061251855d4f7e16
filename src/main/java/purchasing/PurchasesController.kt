/*
 * Runs the purchases layer for the current user: holds its state and the parts that fetch
 * offerings and customer info, sync attributes and back up data, and hands purchase results to
 * their callbacks on the main thread.
 */
package purchasing

import android.app.backup.BackupManager
import android.os.Handler
import android.os.Looper
import app.purchases2.PurchasesState
import com.revenuecat.purchases.PurchasesError
import customerinfo.CustomerInfoHelper
import identity.UserIdentity
import offerings.OfferingsManager
import purchaseresults.PurchaseCallback

class PurchasesController(
    val stateHolder: StateHolder,
    val identityManager: UserIdentity,
    val offeringsManager: OfferingsManager,
    val customerInfoFetcher: CustomerInfoHelper,
    val attributesSyncer: AttributesSyncer,
    val backupManager: BackupManager,
    private val allowSharingAccount: Boolean,
) {
    @Volatile
    var storefrontCountryCode: String? = null

    val pendingCallbacks = ArrayList<PurchaseCallback>()

    private val mainHandler = Handler(Looper.getMainLooper())

    fun setState(state: PurchasesState) {
        stateHolder.state = state
    }

    fun allowSharing(): Boolean = allowSharingAccount

    @Synchronized
    fun resetPurchaseState() {
        setState(PurchasesState.copyWith(stateHolder.current(), null, emptyMap<Any?, Any?>(), false, 29))
    }

    @Synchronized
    fun clearPendingCallbacks() {
        pendingCallbacks.clear()
    }

    fun dispatchPurchaseError(callback: PurchaseCallback, error: PurchasesError) {
        dispatch(PurchaseErrorTask(callback, error, 1))
    }

    fun dispatch(task: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run()
        } else {
            mainHandler.post(task)
        }
    }
}
