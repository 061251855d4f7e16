/*
 * The composable content of a native ad: while the host's flag is set it emits one "AdContent" node
 * holding what the provider gives, under the modifier; the theme travels with it.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import a0.p_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.RendererTheme
import androidx.compose.ui.Modifier

class ContentLambda(
    @JvmField val contentHost: ObservableFlag,
    @JvmField val contentProvider: Function0<*>,
    @JvmField val modifier: Modifier,
    @JvmField val theme: RendererTheme,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (contentHost.value) {
            (composer as p_2).emitNode("AdContent", contentProvider(), modifier)
        }
        return Unit
    }
}
