/*
 * Describes a store purchase for the billing log.
 */
package app.billing

import com.android.billingclient.api.Purchase

object PurchaseDescriber {
    val describePurchase: (Any?) -> CharSequence = { purchase ->
        (purchase as Purchase).let {
            "${it.products} orderId: ${it.orderId}, purchaseToken: ${it.purchaseToken}, state: ${it.purchaseState}"
        }
    }
}
