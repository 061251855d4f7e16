/* A product picked on a paywall, as handed to the purchase callback. */
package Lc

import com.revenuecat.purchases.models.StoreProduct

data class b_2(val product: StoreProduct)
