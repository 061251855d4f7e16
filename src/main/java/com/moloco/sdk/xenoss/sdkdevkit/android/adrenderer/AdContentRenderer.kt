/*
 * Renders an ad's content: it is handed the composable content and composes it with the given
 * composer and change flags.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

import a0.p_2
import androidx.compose.runtime.internal.ComposableLambdaImpl

fun interface AdContentRenderer {
    fun render(content: ComposableLambdaImpl, composer: p_2, changed: Int)
}
