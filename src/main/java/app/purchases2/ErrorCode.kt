/*
 * The name under which purchases code refers to the error codes.
 */
package app.purchases2

typealias ErrorCode = com.revenuecat.purchases.PurchasesErrorCode
