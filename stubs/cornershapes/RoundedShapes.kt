/*
 * Stand-in for Compose foundation's rounded corner shapes: rounded gives a shape with every corner
 * rounded by the radius in dp.
 */
package cornershapes

import androidx.compose.ui.graphics.Shape

object RoundedShapes {
    data class RoundedCorners(val radius: Int) : Shape

    @JvmStatic
    fun rounded(radius: Int): Shape = RoundedCorners(radius)
}
