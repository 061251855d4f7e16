/*
 * Maps the keys of a lazy list's items within a range to their indexes and back.
 */
package app.keys

import app.lazylist.ItemIntervals
import app.ranges.IndexRange

class KeyIndexMap(range: IndexRange, intervals: ItemIntervals) {
    private val keys = HashMap<Int, Any>()
    private val indexes = HashMap<Any, Int>()

    init {
        val last = minOf(range.last, intervals.size - 1)
        for (index in range.first..last) {
            val interval = intervals.intervalAt(index)
            val key = interval.key?.invoke(index - interval.startIndex) ?: continue
            keys[index] = key
            indexes[key] = index
        }
    }

    fun getKey(index: Int): Any? = keys[index]

    fun getIndex(key: Any): Int = indexes[key] ?: -1
}
