/*
 * URL with an optional checksum, where equality compares both values.
 */
package app.dispatch3

import checksums.Checksum

import java.net.URL

data class UrlCacheKey(val url: URL, val checksum: Checksum?) {
    override fun toString(): String = "CacheKey(url=$url, checksum=$checksum)"
}
