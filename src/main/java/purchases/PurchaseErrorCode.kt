/*
 * The purchases error codes, under the name the offline entitlements code uses.
 */
package purchases

typealias PurchaseErrorCode = com.revenuecat.purchases.PurchasesErrorCode
