/*
 * Stand-in for the material theme's content alpha local, 1 by default.
 */
package material

import androidx.compose.runtime.CompositionLocal

object ContentAlphaLocals {
    @JvmField
    val LocalContentAlpha = CompositionLocal { 1f }
}
