/*
 * The composable that a spacing item draws until it is given its own: it draws nothing.
 */
package app.dispatch

import runtime.compose.f_2

object SpacingDefaults {
    @JvmField
    val EmptyComposable = f_2(-1402386437, { _: Any?, _: Any?, _: Any? -> Unit }, false)
}
