/*
 * One paywall event, carried inside a PaywallsEvent: what happened and when.
 */
package app.events

import kotlinx.serialization.Serializable

@Serializable
data class PaywallEvent(val type: String, val timestamp: Long)
