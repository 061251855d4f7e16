/*
 * Serializable value pairing a price amount with its currency.
 */
package app.media

import kotlinx.serialization.Serializable

@Serializable
data class WebBillingPrice(
    val amountMicros: Long,
    val currency: String
)
