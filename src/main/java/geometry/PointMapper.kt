/*
 * Maps a point in a controller's web view from pixels to density-independent pixels.
 */
package geometry

import android.graphics.Point
import mraid.MraidController

object PointMapper {
    fun map(controller: MraidController, point: Point): Point {
        val density = controller.webView.resources.displayMetrics.density
        return Point((point.x / density).toInt(), (point.y / density).toInt())
    }
}
