/*
 * The name under which billing callbacks refer to store products.
 */
package billing.purchases

typealias StoreProduct = products.StoreProduct
