/*
 * Stand-in for the UI runtime's pager measure result: the visible pages and those kept before and
 * after them, page size and spacing, the viewport limits and the first page's offset and fraction.
 */
package paging

class PagerMeasureResult(
    @JvmField val pages: List<MeasuredPage>,
    @JvmField val pageSize: Int,
    @JvmField val pageSpacing: Int,
    @JvmField val startLimit: Int,
    @JvmField val endLimit: Int,
    @JvmField val firstPage: MeasuredPage?,
    @JvmField val currentPage: MeasuredPage?,
    @JvmField var firstPageOffset: Int,
    @JvmField var offsetFraction: Float,
    @JvmField val remeasureNeeded: Boolean = false,
    @JvmField val beforePages: List<MeasuredPage> = emptyList(),
    @JvmField val afterPages: List<MeasuredPage> = emptyList()
) {
    @JvmField
    var movedForward = false
}
