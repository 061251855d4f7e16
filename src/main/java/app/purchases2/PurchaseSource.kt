/*
 * Where a store transaction came from: a new purchase or a restore, in which store.
 */
package app.purchases2

enum class PurchaseSource { GOOGLE_PURCHASE, GOOGLE_RESTORED_PURCHASE, AMAZON_PURCHASE, AMAZON_RESTORED_PURCHASE, UNKNOWN }
