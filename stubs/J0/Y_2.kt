/* Stand-in for Compose foundation's LocalPinnableContainer, under its obfuscated name. */
package J0

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object Y_2 {
    @JvmField
    val a: CompositionLocal<Any?> = staticCompositionLocalOf { null }
}
