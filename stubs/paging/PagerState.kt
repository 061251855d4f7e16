/*
 * Stand-in for the UI runtime's pager state: the first page, the scroll position and its limits,
 * the last measure result and the states that scrolling updates.
 */
package paging

import runtime.IntStateImpl
import runtime.MutableStateImpl
import kotlin.math.max

class PagerState(val pageCount: Int) {
    @JvmField
    var firstPage = 0

    @JvmField
    val scrollPosition = ScrollPosition(this)

    @JvmField
    var scrollRemainder = 0f

    @JvmField
    var minScroll = 0L

    @JvmField
    var maxScroll = 0L

    @JvmField
    var lastDelta = 0f

    @JvmField
    val scrolledForward = MutableStateImpl(false)

    @JvmField
    val scrolledBackward = MutableStateImpl(false)

    @JvmField
    val layoutResultState = MutableStateImpl(null)

    @JvmField
    val placementTrigger = MutableStateImpl(Unit)

    @JvmField
    val remeasurementState = MutableStateImpl(null)

    @JvmField
    val targetPageState = IntStateImpl(0)

    fun firstPageIndex(): Int = firstPage

    fun pageSpan(): Int = (layoutResultState.value as PagerMeasureResult?)?.let { it.pageSize + it.pageSpacing } ?: 0

    fun coercePage(page: Int): Int = page.coerceIn(0, max(pageCount - 1, 0))

    /** Takes a measure result and the scroll range it gives. */
    fun applyLayout(result: PagerMeasureResult, visibleItemsStayedTheSame: Boolean) {
        layoutResultState.value = result
        maxScroll = max(pageCount - 1, 0).toLong() * pageSpan()
    }
}
