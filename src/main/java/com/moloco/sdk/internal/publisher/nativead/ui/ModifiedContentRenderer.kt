/*
 * Wraps an ad content renderer as a three-argument composable lambda. It takes a modifier, a
 * composer and change flags, and either skips the work or renders ContentLambda built from the
 * captured host, provider and theme.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import a0.p_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdContentRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.RendererTheme
import androidx.compose.ui.Modifier

public class ModifiedContentRenderer(
    @JvmField public val renderer: AdContentRenderer,
    @JvmField public val contentHost: ObservableFlag,
    @JvmField public val contentProvider: Function0<*>,
    @JvmField public val theme: RendererTheme,
) : Function3<Any?, Any?, Any?, Any?> {
  override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
    val modifier = p0 as Modifier
    val composer = p1 as p_2
    val changed = (p2 as Number).toInt()
    // Modifier bits are computed only when the caller left bits 2 and 4 clear. For example,
    // changed 16 with an unchanged modifier gives 18, and with a changed modifier gives 20.
    val dirty = if ((changed and 6) == 0) changed or (if (composer.f(modifier)) 4 else 2) else changed
    // Skip recomposition when nothing changed.
    if ((dirty and 0x13) == 18 && composer.B()) {
      composer.S()
    } else {
      // The content lambda is passed to the renderer with 6 as its change flags.
      val content = i0.g_2.b(composer, 1035844210, ContentLambda(contentHost, contentProvider, modifier, theme))
      this.renderer.render(content, composer, 6)
    }
    return Unit
  }
}
