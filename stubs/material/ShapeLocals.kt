/*
 * Stand-in for the material theme's shapes local.
 */
package material

import androidx.compose.runtime.CompositionLocal

object ShapeLocals {
    @JvmField
    val LocalShapes = CompositionLocal<ShapeSet?> { ShapeSet() }
}
