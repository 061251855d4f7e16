/* A product as the store lists it, under the name the product change log uses. */
package products

typealias PurchaseProduct = StoreProduct
