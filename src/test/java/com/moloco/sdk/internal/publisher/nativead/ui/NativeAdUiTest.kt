/*
 * Native-ad UI: the VAST icon reference and the modified content renderer.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import android.app.Application
import androidx.compose.ui.Modifier
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdContentRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.RendererTheme
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.LinearVastIconView
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NativeAdUiTest {
    @Test
    fun iconReferenceForwardsContextAndFlow() {
        val context = RuntimeEnvironment.getApplication() as Application
        val icons = flowOf(1)
        val view = DefaultVastIconViewReference.INSTANCE.invoke(context, icons) as LinearVastIconView
        assertSame(context, view.context)
        assertSame(icons, view.icons)
        assertEquals("defaultVastIconView", DefaultVastIconViewReference.INSTANCE.name)
    }

    @Test
    fun contentRendererComposesTheAdContentThroughTheRenderer() {
        val composer = a0.p_2()
        // The renderer wraps whatever content it gets in a node named Renderer and calls that
        // content inside it, so the content's node becomes that node's only child.
        val renderer = AdContentRenderer { content, c, changed -> c.emitNode("Renderer", changed, null) { content(c, changed) } }
        val wrapper = ModifiedContentRenderer(renderer, ObservableFlag(true), { "headline" }, RendererTheme())
        composer.compose { wrapper.invoke(Modifier, composer, 0) }
        val node = composer.root.children.single()
        assertEquals(6, node.value)
        // The headline lambda's text reaches the child, and the Modifier given to invoke arrives
        // there as the same instance, unchanged.
        assertEquals("headline", node.children.single().value)
        assertSame(Modifier, node.children.single().modifier)
    }
}
