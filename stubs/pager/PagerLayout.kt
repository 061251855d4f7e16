/*
 * Stand-in for the UI runtime's pager layout: the first page's offset within one page span; a
 * scroll that keeps the offset inside the span is applied without measuring again.
 */
package pager

class PagerLayout(@JvmField var firstPageOffset: Int, @JvmField val pageSpan: Int) {
    @JvmField
    var consumedScroll = 0

    fun tryApplyScroll(delta: Int, updateAnimations: Boolean): Boolean {
        val newOffset = firstPageOffset + delta
        if (newOffset < 0 || newOffset >= pageSpan) {
            return false
        }
        firstPageOffset = newOffset
        consumedScroll += delta
        return true
    }
}
