/*
 * Stand-in for the material ripple theme local.
 */
package ripple

import androidx.compose.runtime.CompositionLocal

object RippleLocals {
    @JvmField
    val LocalRippleTheme = CompositionLocal<Any?> { null }
}
