/* A store product, as the product change log names it. */
package app.store

typealias StoreProductItem = products.StoreProduct
