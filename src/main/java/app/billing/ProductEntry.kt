/*
 * A store product as the billing library answered it.
 */
package app.billing

import com.android.billingclient.api.ProductDetails

class ProductEntry(private val details: ProductDetails) {
    fun productDetails(): ProductDetails = details
}
