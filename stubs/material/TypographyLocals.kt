/*
 * Stand-in for the material theme's typography local.
 */
package material

import androidx.compose.runtime.CompositionLocal

object TypographyLocals {
    @JvmField
    val LocalTypography = CompositionLocal<TypeScale?> { TypeScale() }
}
