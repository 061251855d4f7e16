/*
 * The range of a lazy list's items near its first visible one: the sliding window that holds it,
 * widened by extra items on both sides.
 */
package app.lazyrange

import app.ranges.IndexRange

class RangeState(firstVisibleItemIndex: Int, slidingWindowSize: Int, extraItemCount: Int) {
    val value: IndexRange

    init {
        val windowStart = firstVisibleItemIndex / slidingWindowSize * slidingWindowSize
        value = maxOf(windowStart - extraItemCount, 0) until windowStart + slidingWindowSize + extraItemCount
    }
}
