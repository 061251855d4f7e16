/* Stand-in for Compose material's LocalColorScheme under a renamed name: black content unless provided. */
package material

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object ColorSchemeLocal {
    val local: CompositionLocal<ColorScheme> = staticCompositionLocalOf { ColorScheme(0xff000000L) }
}
