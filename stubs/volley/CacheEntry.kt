/*
 * Stand-in for Volley's Cache.Entry: a cached response body with the headers and times that decide
 * when it must be fetched again.
 */
package volley

class CacheEntry {
    var data: ByteArray? = null
    var etag: String? = null
    var ttl: Long = 0L
    var lastModified: Long = 0L
    var responseHeaders: Map<String, String> = emptyMap()
    var allResponseHeaders: List<Header>? = null
}
