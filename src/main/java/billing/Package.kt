/*
 * A purchasable package: its identifier and the store product it sells.
 */
package billing

import billing.purchases.StoreProduct

class Package(val identifier: String, private val storeProduct: StoreProduct) {
    fun getProduct(): StoreProduct = storeProduct
}
