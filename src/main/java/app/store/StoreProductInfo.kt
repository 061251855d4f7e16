/* A store product, as the test store names it. */
package app.store

typealias StoreProductInfo = products.StoreProduct
