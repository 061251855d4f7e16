/* Stand-in for Compose material's LocalTypography under a renamed name. */
package material

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

object TypographyLocal {
    val local: CompositionLocal<Typography> = staticCompositionLocalOf { Typography(TextStyle()) }
}
