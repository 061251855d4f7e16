/*
 * Wraps a PaywallEvent as an AppEvent, discriminated by its qualified class name.
 */
package app.events

import kotlinx.serialization.Serializable

@Serializable
data class PaywallsEvent(val event: PaywallEvent) : AppEvent() {
  override fun toString(): String = "Paywalls(event=$event)"
}
