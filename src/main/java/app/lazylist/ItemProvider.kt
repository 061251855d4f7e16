/*
 * Gives a lazy list's items: how many there are, and each one's key and index, keys near the
 * visible range looked up through the key index map, and others asked of the item's interval.
 */
package app.lazylist

import app.keys.KeyIndexMap

class ItemProvider(
    val state: ListState,
    val intervals: ItemIntervals,
    val itemScope: ItemScope,
    private val keyIndexMap: KeyIndexMap,
) {
    val itemCount: Int get() = intervals.size

    fun getKey(index: Int): Any = keyIndexMap.getKey(index)
        ?: intervals.intervalAt(index).let { it.key?.invoke(index - it.startIndex) } ?: index

    fun getIndex(key: Any): Int = keyIndexMap.getIndex(key)
}
