/*
 * What a purchases query asks the store for: the kind of product.
 */
package billing

import products.ProductType

class QueryParams(val productType: ProductType)
