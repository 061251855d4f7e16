/*
 * Stand-in for the UI runtime's bounds of layout coordinates in the root.
 */
package layout

import android.graphics.RectF
import packing.Packing

object CoordinatesUtil {
    @JvmStatic
    fun bounds(coordinates: LayoutCoordinates): RectF {
        val left = Packing.firstFloat(coordinates.positionInRoot)
        val top = Packing.secondFloat(coordinates.positionInRoot)
        return RectF(left, top, left + (coordinates.size shr 32).toInt(), top + (coordinates.size and 0xffffffffL).toInt())
    }
}
