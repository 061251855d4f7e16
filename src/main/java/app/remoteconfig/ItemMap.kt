/*
 * The items of one remote-config topic by key; it encodes exactly like the plain map.
 */
package app.remoteconfig

import kotlinx.serialization.Serializable

@Serializable(ItemMapSerializer::class)
data class ItemMap(val items: Map<String, ConfigItem>)
