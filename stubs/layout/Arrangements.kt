/*
 * Stand-in for the UI runtime's arrangements under the names the platform helpers read: top and
 * start (also Start) pack children at the start, spacedBy puts the given space between them.
 */
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

object Arrangements {
    @JvmField
    val top: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val start: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val Start: Arrangement.Horizontal = Arrangement.Start

    @JvmStatic
    fun spacedBy(space: Int): Arrangement.Horizontal = Arrangement.HorizontalPlacement("SpacedBy", Dp(space.toFloat()))
}
