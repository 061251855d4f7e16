/*
 * Which screen element showed the paywall a purchase came from.
 */
package metadata

import kotlinx.serialization.Serializable

@Serializable
data class PaywallSourceInfo(val sourceId: String, val sourceName: String)
