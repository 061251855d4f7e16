/*
 * Stand-in for the UI runtime's key collector: the count keys of a pager's laid out pages from the
 * first index, none before the start index.
 */
package keys

import paging.PagedKeyState

object KeyCollector {
    @JvmStatic
    fun collect(page: PagedKeyState, startIndex: Int?, firstIndex: Int, count: Int): List<*> =
        (firstIndex until firstIndex + count).filter { startIndex == null || it >= startIndex }.map { page.layoutInfo[it] }
}
