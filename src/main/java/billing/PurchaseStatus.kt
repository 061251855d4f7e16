/*
 * The purchase state under the name the offline entitlement code reads.
 */
package billing

typealias PurchaseStatus = products.PurchaseState
