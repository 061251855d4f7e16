/*
 * The store's kinds of product.
 */
package products

enum class ProductType { SUBS, INAPP, UNKNOWN }
