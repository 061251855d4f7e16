/* Map helpers of the backend's callers: toLinkedHashMap copies a map, keeping its order. */
package app.backend

object MapConversions {
    fun <K, V> toLinkedHashMap(map: Map<K, V>): LinkedHashMap<K, V> = LinkedHashMap(map)
}
