/*
 * Models one configuration item with a nullable blob reference, serialized through
 * ConfigItemSerializer.
 */
package app.remoteconfig

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable(ConfigItemSerializer::class)
data class ConfigItem(
	val blobRef: String?,
	val prefetch: Boolean,
	val metadata: JsonObject
)
