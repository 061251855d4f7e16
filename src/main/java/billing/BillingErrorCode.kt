/*
 * The purchases error codes, under the name the signing code reads.
 */
package billing

typealias BillingErrorCode = com.revenuecat.purchases.PurchasesErrorCode
