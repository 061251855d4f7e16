/*
 * Whether offline entitlements may be used: enabled by the backend, available in this version,
 * not blocked by the app's options, and the store in use.
 */
package offline

import purchases.BillingStore

class PurchasesSettings(
    val offlineEntitlementsEnabled: Boolean,
    val offlineEntitlementsAvailable: Boolean,
    val options: PurchasesOptions,
    val store: BillingStore
)
