/*
 * ViewStateSelector: web-view styles from the edge pairs, aspect ratios from the video's metrics,
 * the presented partial's values over the host's defaults, and the sources' lookup by locale.
 */
package app.video

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import app.geometry.FillDimension
import app.geometry.FitDimension
import app.geometry.FixedDimension
import app.geometry.SizeValue
import app.presentation.PresentedVideoPartial
import core.Url
import media.VideoSize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import paywall.PaddingValues
import paywall.webview.WebviewStyle
import ui.tabcontrol.ComponentOverride
import ui.tabcontrol.VideoStyle

class ViewStateSelectorTest {
    private val padding = PaddingValues(0f, 0f, 0f, 0f, false)
    private val defaultSource = Url("https://example.com/default.mp4")

    /**
     * Builds the host with the default source, the given edges, a default flag of true, zero
     * padding, the partial as its only override, a 1600x900 size and density 2; metrics are absent
     * unless given.
     */
    private fun host(edges: SizeValue = SizeValue(FitDimension, FitDimension), metrics: VideoSize? = null, partial: PresentedVideoPartial? = null) =
        ViewModelState(
            ViewModelState.Defaults(defaultSource, edges, true, padding, padding, listOfNotNull(partial?.let { ComponentOverride(emptyList(), it) })),
            mutableStateOf(p4.c_2(400f)),
            mutableStateOf(VideoSize(1600, 900)),
            mutableStateOf(Density(2f)),
            mutableStateOf(H.J_2(null, Density(2f))),
            metricsState = mutableStateOf(metrics),
        )

    /**
     * A partial sets only sources and the style's enabled flag, and null leaves that value to the
     * defaults.
     */
    private fun partial(sources: Url?, enabled: Boolean?) =
        PresentedVideoPartial(sources, null, null, null, null, VideoStyle(enabled = enabled))

    @Test
    fun edgePairsGiveWebviewStyles() {
        // The scale is the host size's ratio, 1600 / 900, about 1.78.
        val scale = 1600f / 900f
        // In case 0, fill width with fit height gives the scale and true, the reverse gives false,
        // and fill on both sides gives no style.
        assertEquals(WebviewStyle(scale, true), ViewStateSelector(host(SizeValue(FillDimension, FitDimension)), 0)())
        assertEquals(WebviewStyle(scale, false), ViewStateSelector(host(SizeValue(FitDimension, FillDimension)), 0)())
        assertNull(ViewStateSelector(host(SizeValue(FillDimension, FillDimension)), 0)())
        // Fixed edges use their own ratio, 300 / 150 = 2, with true.
        assertEquals(WebviewStyle(2f, true), ViewStateSelector(host(SizeValue(FixedDimension(300f), FixedDimension(150f))), 0)())
        // Case 3 takes the metrics' ratio in place of the scale, and gives no style without metrics.
        assertNull(ViewStateSelector(host(), 3)())
        assertEquals(WebviewStyle(1920f / 1080f, true), ViewStateSelector(host(metrics = VideoSize(1920, 1080)), 3)())
    }

    @Test
    fun aspectRatioNeedsMetrics() {
        // Case 6 is the metrics' width over height, 1920 / 1080, about 1.78, and null without
        // metrics.
        assertNull(ViewStateSelector(host(), 6)())
        assertEquals(1920f / 1080f, ViewStateSelector(host(metrics = VideoSize(1920, 1080)), 6)())
    }

    @Test
    fun partialValueWinsOverTheDefault() {
        // Case 19 gives the partial's enabled flag when it is set and the default true otherwise.
        assertEquals(true, ViewStateSelector(host(), 19)())
        assertEquals(true, ViewStateSelector(host(partial = partial(null, null)), 19)())
        assertEquals(false, ViewStateSelector(host(partial = partial(null, false)), 19)())
    }

    @Test
    fun sourcesFallBackToTheDefaults() {
        val source = Url("https://example.com/intro.mp4")
        // Case 16 takes the partial's source and falls back to the default source when the partial
        // has none or there is no partial.
        assertEquals(source, ViewStateSelector(host(partial = partial(source, null)), 16)())
        assertEquals(defaultSource, ViewStateSelector(host(partial = partial(null, null)), 16)())
        assertEquals(defaultSource, ViewStateSelector(host(), 16)())
        // The merged state's collapsed value also holds the partial's source.
        assertEquals(source, host(partial = partial(source, null)).mergedState.value.collapsed)
    }
}
