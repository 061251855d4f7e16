/* Builds maps from pairs, keeping their order. */
package maps

import tuples.Pair2

object MapBuilders {
    @JvmStatic
    fun <K, V> mapOfPairs(pairs: Array<out Pair2<K, V>>): Map<K, V> =
        LinkedHashMap<K, V>().apply { for (pair in pairs) put(pair.first, pair.second) }
}
