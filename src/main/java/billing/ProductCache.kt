/*
 * Store products already fetched, by product id.
 */
package billing

class ProductCache(val productsById: Map<String, Any>)
