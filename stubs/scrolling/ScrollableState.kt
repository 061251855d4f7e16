/*
 * Stand-in for the UI runtime's scrollable state: whether it can move forward or back.
 */
package scrolling

class ScrollableState(var forwardPossible: Boolean = true, var backwardPossible: Boolean = true) {
    fun canScrollForward(): Boolean = forwardPossible

    fun canScrollBackward(): Boolean = backwardPossible
}
