/*
 * The store's kinds of product: one-time in-app products and subscriptions.
 */
package billing

enum class PurchaseType { INAPP, SUBS, UNKNOWN }
