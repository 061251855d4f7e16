/*
 * A lazy list's content as intervals of items, each from its start index, with the function that
 * gives an item's key (null for items keyed by their index).
 */
package app.lazylist

class ItemIntervals(val intervals: List<Interval>) {
    class Interval(val startIndex: Int, val size: Int, val key: ((Int) -> Any)?)

    val size: Int get() = intervals.sumOf { it.size }

    /** The interval holding the item at the index. */
    fun intervalAt(index: Int): Interval = intervals.last { it.startIndex <= index }
}
