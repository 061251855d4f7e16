/* Stand-in for the UI runtime's pager state under a renamed package: resolvePage keeps an index within the pages, and pageHolder holds the page shown. */
package pager

class PagerState(private val pageCount: Int) {
    class PageHolder {
        var page = 0
            private set

        fun update(page: Int) {
            this.page = page
        }
    }

    val pageHolder = PageHolder()

    fun resolvePage(index: Int): Int = index.coerceIn(0, pageCount - 1)
}
