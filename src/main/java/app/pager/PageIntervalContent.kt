/*
 * A pager's content: the composable of each page, the function that keys a page, and how many
 * pages there are.
 */
package app.pager

class PageIntervalContent(
    val pageContent: Function4<*, *, *, *, *>,
    val key: Function1<*, *>?,
    val pageCount: Int,
)
