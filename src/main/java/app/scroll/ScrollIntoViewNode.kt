/*
 * A scroll container's bring-into-view node: the requests waiting for their areas to come into
 * view, the focused area it keeps in view while trackingFocus is set, its packed viewport size,
 * and the scroll target that brings the newest area into view.
 */
package app.scroll

import app.collection.ObjectVector
import app.geometry.Bounds
import geometry.SizeMath
import packing.Packing
import kotlin.math.abs

class ScrollIntoViewNode(private val focusedArea: () -> Bounds?) {
    val requests = Requests()
    var viewportSize: Long = 0L
    var trackingFocus: Boolean = false

    class Requests {
        val items = ObjectVector(arrayOfNulls(16))
    }

    fun focusedBounds(): Bounds? = focusedArea()

    fun isFullyVisible(bounds: Bounds, size: Long): Boolean = computeScrollOffset(bounds, size) == 0L

    /** The offset, packed as two floats, that scrolls the bounds fully into a viewport of the size. */
    fun computeScrollOffset(bounds: Bounds, size: Long): Long = Packing.packFloats(
        relocationDistance(bounds.left, bounds.right, SizeMath.width(size)),
        relocationDistance(bounds.top, bounds.bottom, SizeMath.height(size))
    )

    private fun relocationDistance(leading: Float, trailing: Float, parentSize: Float): Float = when {
        leading >= 0f && trailing <= parentSize -> 0f
        leading < 0f && trailing > parentSize -> 0f
        abs(leading) < abs(trailing - parentSize) -> leading
        else -> trailing - parentSize
    }

    companion object {
        /** The vertical distance that brings the focused area, else the newest request's area, into view. */
        fun computeTarget(node: ScrollIntoViewNode, spec: ScrollSpec): Float {
            val items = node.requests.items
            val bounds = (if (node.trackingFocus) node.focusedBounds() else null)
                ?: (if (items.size > 0) (items.content[items.size - 1] as ScrollRequest).currentBounds() as Bounds? else null)
                ?: return 0f
            return spec.calculateScrollDistance(bounds.top, bounds.bottom - bounds.top, SizeMath.height(node.viewportSize))
        }
    }
}
