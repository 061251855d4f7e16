/* The price a package's product sells at (f). */
package Zb

import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct

object ProductPrice {
    @JvmStatic
    fun f(product: StoreProduct): Price? = product.price
}
