/*
 * Groups several app events into one, each encoded with its own type discriminator.
 */
package app.events

import kotlinx.serialization.Serializable

@Serializable
data class EventCollection(val events: List<AppEvent>) : AppEvent()
