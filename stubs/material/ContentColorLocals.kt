/*
 * Stand-in for the material theme's content color local, black by default.
 */
package material

import androidx.compose.runtime.CompositionLocal
import graphics.PackedColor

object ContentColorLocals {
    @JvmField
    val LocalContentColor = CompositionLocal { PackedColor(0xff000000L) }
}
