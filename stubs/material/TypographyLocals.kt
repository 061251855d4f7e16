/*
 * Stand-in for the material theme's typography local under a second name: it is the type scale
 * local, read as possibly unset.
 */
package material

import androidx.compose.runtime.CompositionLocal

object TypographyLocals {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val LocalTypography = TypeScaleLocals.LOCAL_TYPE_SCALE as CompositionLocal<TypeScale?>
}
