/*
 * Stand-in for the UI runtime's pager scroll position: the current page's offset fraction, kept
 * for its owning pager state.
 */
package paging

import runtime.FloatStateImpl

class ScrollPosition(@JvmField val owner: Any) {
    @JvmField
    val offsetFractionState = FloatStateImpl(0f)

    fun offsetFraction(): Float = offsetFractionState.getFloat()
}
