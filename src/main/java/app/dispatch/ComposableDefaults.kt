/*
 * The content that a distributed item shows until it is given its own: it shows nothing.
 */
package app.dispatch

import androidx.compose.runtime.internal.ComposableLambdaImpl

object ComposableDefaults {
    @JvmField
    val EMPTY_CONTENT = ComposableLambdaImpl(-1186428370, { _: Any?, _: Any? -> Unit }, false)
}
