/*
 * The outcome of a purchase: success with the customer info, an error, or an expired purchase.
 */
package purchases.result

sealed class PurchaseResult
