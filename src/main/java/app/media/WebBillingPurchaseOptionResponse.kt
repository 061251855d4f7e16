/*
 * Serializable purchase option of a web billing product: its base price, absent when the option
 * has none.
 */
package app.media

import kotlinx.serialization.Serializable

@Serializable
data class WebBillingPurchaseOptionResponse(val basePrice: WebBillingPrice? = null)
