/*
 * A cache entry whose file is made by a factory each time it is asked for.
 */
package cache

class LazyCacheEntry(val factory: () -> cachefiles.CacheEntryFile)
