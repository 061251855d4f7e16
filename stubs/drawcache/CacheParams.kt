/*
 * Stand-in for the UI runtime's draw-cache parameters: the packed size and layout direction.
 */
package drawcache

class CacheParams(private val packedSize: Long, @JvmField val layoutDirection: Any?) {
    fun size(): Long = packedSize
}
