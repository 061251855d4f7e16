/*
 * Stand-in for Compose UI's CacheDrawScope: the density, layout direction and size of a layout
 * whose drawing is being cached.
 */
package androidx.compose.ui.draw

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class CacheDrawScope(
    override val density: Float,
    val layoutDirection: LayoutDirection,
    val size: Size,
    override val fontScale: Float = 1f
) : Density
