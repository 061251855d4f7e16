/*
 * A store product under the name the price-to-JSON writer reads.
 */
package products

typealias PricedProduct = StoreProduct
