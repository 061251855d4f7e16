/*
 * Serializable product response whose purchase options are keyed by id; description and default
 * purchase option id may be absent.
 */
package app.media

import kotlinx.serialization.Serializable

@Serializable
@Suppress("LongParameterList")
internal data class WebBillingProductResponse(
    val identifier: String,
    val productType: String,
    val title: String,
    val description: String? = null,
    val defaultPurchaseOptionId: String? = null,
    val purchaseOptions: Map<String, WebBillingPurchaseOptionResponse>,
)
