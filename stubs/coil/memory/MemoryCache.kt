/* Stand-in for the Coil image loader's memory cache: only its key, a base string with extras. */
package coil.memory

interface MemoryCache {
    data class Key(val key: String, val extras: Map<String, String>)
}
