/*
 * Re-sends the current user's purchases that the backend has not got yet.
 */
package app.purchases2

import app.purchases.PurchaseCoordinator
import identity.UserIdentity

class PendingPurchases(val coordinator: PurchaseCoordinator, val userIdentity: UserIdentity) {
    fun sync(appInBackground: Boolean, onDone: (() -> Unit)?) {
        coordinator.syncPendingTransactions(
            userIdentity.currentAppUserId(), false, emptySet(), { onDone?.invoke() }, { onDone?.invoke() }, { onDone?.invoke() },
        )
    }
}
