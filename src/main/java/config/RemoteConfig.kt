/*
 * The remote config of the purchases layer, decoded from the merged blobs of one topic.
 */
package config

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
class RemoteConfig(val blobs: Map<String, JsonObject> = emptyMap())
