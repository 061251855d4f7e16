/*
 * The products the offline entitlement code knows of, by product id.
 */
package offline

class ProductInfoCache {
    val productsById = HashMap<String, ProductInfo>()
}
