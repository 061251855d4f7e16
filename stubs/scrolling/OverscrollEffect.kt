/*
 * Stand-in for the UI runtime's overscroll effect: hands the scroll to the scroll function and
 * returns what it consumed.
 */
package scrolling

class OverscrollEffect {
    fun applyToScroll(delta: Long, source: Int, performScroll: (Long) -> Long): Long = performScroll(delta)
}
