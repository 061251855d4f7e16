/*
 * Reads user-agent metadata from the map that the WebView settings return.
 */
package convert

import webkitapi.UserAgentMetadata

object MetadataConverter {
    @JvmStatic
    fun fromMap(map: Map<String, Any?>): UserAgentMetadata = UserAgentMetadata(
        map["PLATFORM"] as String?,
        map["PLATFORM_VERSION"] as String?,
        map["MODEL"] as String?,
        map["MOBILE"] as Boolean? ?: true
    )
}
