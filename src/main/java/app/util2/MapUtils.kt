/*
 * Builds maps from pairs, keeping the order they are given in.
 */
package app.util2

import tuple.Pair2

object MapUtils {
    @JvmStatic
    fun buildMap(vararg pairs: Pair2<String, Any?>): Map<String, Any?> =
        LinkedHashMap<String, Any?>(pairs.size).apply { pairs.forEach { put(it.first, it.second) } }

    @JvmStatic
    fun <K, V> toMutableMap(map: Map<K, V>): MutableMap<K, V> = LinkedHashMap(map)
}
