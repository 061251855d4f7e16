/*
 * The name under which receipt code refers to what started a purchase post.
 */
package billing

typealias InitiationSource = purchases.PurchaseType
