/*
 * Stand-in for the UI runtime's pager scroll state: the scroll not applied yet, the current and
 * approach layouts, and whether the pager can move forward or back.
 */
package pager

import remeasure.Remeasurement
import runtime.MutableStateImpl

class PagerScrollState(layout: PagerLayout) {
    @JvmField
    var pendingScroll = 0f

    @JvmField
    val layoutState = MutableStateImpl(layout)

    @JvmField
    var approachLayout: PagerLayout? = null

    @JvmField
    var lookaheadPassed = false

    @JvmField
    val measureTrigger = MutableStateImpl(Unit)

    @JvmField
    var remeasurement: Remeasurement? = null

    @JvmField
    var forwardPossible = true

    @JvmField
    var backwardPossible = true

    @JvmField
    var scrolledTotal = 0f

    fun canScrollForward(): Boolean = forwardPossible

    fun canScrollBackward(): Boolean = backwardPossible

    fun currentLayout(): PagerLayout = layoutState.value as PagerLayout

    /** Takes the layout and drops the scroll that it consumed from the pending amount. */
    fun applyMeasureResult(layout: PagerLayout, isLookingAhead: Boolean, visibleItemsStayedTheSame: Boolean) {
        layoutState.value = layout
        pendingScroll -= layout.consumedScroll
        layout.consumedScroll = 0
    }

    fun notifyScrolled(delta: Float, layout: PagerLayout) {
        scrolledTotal += delta
    }
}
