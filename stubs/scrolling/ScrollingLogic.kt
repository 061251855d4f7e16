/*
 * Stand-in for the UI runtime's scrolling logic: the axis, the source of the current scroll, the
 * overscroll effect and the function that performs a packed scroll delta.
 */
package scrolling

class ScrollingLogic(
    val orientation: Axis,
    val state: ScrollableState,
    val overscroll: OverscrollEffect?,
    val performScroll: (Long) -> Long
) {
    var source = 0

    val scrollScope: Any = this

    companion object {
        @JvmStatic
        fun dispatchRawScroll(logic: ScrollingLogic, scope: Any, delta: Long, source: Int): Long = logic.performScroll(delta)
    }
}
