/*
 * How the purchases layer was configured, and the store it sells through (d).
 */
package app.purchases2

class PurchasesConfiguration(
    val settings: PurchasesSettings,
    val completedByRevenueCat: Boolean = true,
    val store: Store = Store.PLAY_STORE,
) {
    val d: Store get() = store
}
