/*
 * Builds a map of one entry from a pair.
 */
package util

import tuple.Pair2

object SingleMapUtils {
    @JvmStatic
    fun fromPair(pair: Pair2<String, Any?>): Map<String, Any?> = java.util.Collections.singletonMap(pair.first, pair.second)
}
