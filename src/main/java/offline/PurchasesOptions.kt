/*
 * Options the app set on the purchases layer; blocksOffline turns offline entitlements off.
 */
package offline

class PurchasesOptions(val blocksOffline: Boolean = false)
