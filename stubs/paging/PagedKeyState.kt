/*
 * Stand-in for the UI runtime's pager key state: the first index to keep and the keys of the laid
 * out pages; keyCountFrom counts the keys from an index.
 */
package paging

class PagedKeyState(val firstIndex: Int, val layoutInfo: List<*>) {
    fun keyCountFrom(index: Int, layoutInfo: List<*>): Int = maxOf(0, layoutInfo.size - index)
}
