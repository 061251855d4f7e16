/*
 * A named app event with its string properties.
 */
package app.events

import kotlinx.serialization.Serializable

@Serializable
data class EventPayload(val name: String, val properties: Map<String, String> = emptyMap()) : AppEvent()
