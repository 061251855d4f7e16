/*
 * A lazy list's scroll state: its first visible item, and the tracker of the range of items near
 * it whose keys are kept.
 */
package app.lazylist

import app.lazyrange.RangeState

class ListState(firstVisibleItemIndex: Int) {
    val positionTracker = PositionTracker(firstVisibleItemIndex)

    class PositionTracker(firstVisibleItemIndex: Int) {
        val nearestRangeState = RangeState(firstVisibleItemIndex, 30, 100)
    }
}
