/*
 * The paywall facts sent with a receipt: the paywall session, the offering it showed and how it
 * was shown.
 */
package paywalls

import kotlinx.serialization.Serializable

@Serializable
data class PaywallPostData(val sessionId: String, val offeringId: String, val displayMode: String)
