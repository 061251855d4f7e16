/*
 * The store's kinds of product, under the name the purchase query code reads.
 */
package purchasing

typealias ProductKind = products.ProductType
