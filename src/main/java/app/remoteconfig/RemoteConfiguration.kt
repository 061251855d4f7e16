package app.remoteconfig

import kotlinx.serialization.Serializable

/**
 * Remote configuration.
 * @param topics Topic -> items map.
 */
@Serializable
data class RemoteConfiguration(
	val domain: String,
	val subdomains: List<String> = emptyList(),
	val appUuid: String? = null,
	val manifest: String,
	val activeTopics: List<String> = emptyList(),
	val prefetchBlobs: List<String> = emptyList(),
	val topics: Map<String, ItemMap> = emptyMap(),
	val stateHash: String? = null,
)
