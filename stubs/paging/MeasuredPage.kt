/*
 * Stand-in for the UI runtime's measured pager page: its index and main-axis offset.
 */
package paging

class MeasuredPage(@JvmField val index: Int, @JvmField var offset: Int) {
    fun shift(delta: Int) {
        offset += delta
    }
}
