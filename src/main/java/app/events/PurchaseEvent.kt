/*
 * An app event for a purchase of one product.
 */
package app.events

import kotlinx.serialization.Serializable

@Serializable
data class PurchaseEvent(val productId: String, val timestamp: Long) : AppEvent()
