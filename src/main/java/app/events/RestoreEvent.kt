/*
 * An app event for a restore of purchases.
 */
package app.events

import kotlinx.serialization.Serializable

@Serializable
data class RestoreEvent(val timestamp: Long) : AppEvent()
