/*
 * Pairs a fetched ad configuration with the epoch-millisecond time it was stored.
 */
package app.cache

import app.config.AdConfig2

data class CacheEntry(
    val data: AdConfig2,
    val timestamp: Long
)
