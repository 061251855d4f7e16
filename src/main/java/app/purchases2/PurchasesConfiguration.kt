/*
 * How the purchases layer was configured.
 */
package app.purchases2

class PurchasesConfiguration(val settings: PurchasesSettings, val completedByRevenueCat: Boolean = true)
