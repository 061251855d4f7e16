/*
 * A video component's state as ViewStateSelector reads it. Its inputs are the window size
 * (sourceRecord), the value lookup (styleRecord), the edges and range of its size, the video's
 * metrics and dimensions, the density (paddingRecord), the window insets and layout direction
 * (insetsState, sizeRecord), the expanded flag and the shape; the package selection (resources)
 * and the providers of the locales, the selected package and the custom variables; and the
 * component's own style values (defaults). The presented partial (case 11), the sources' two
 * lookups (cases 4 and 16) and the aspect ratios (cases 6 and 17) are derived from them.
 */
package app.video

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import android.net.Uri
import app.dispatch.PackageSelection
import app.geometry.Dimension
import app.geometry.FitDimension
import app.geometry.FixedDimension
import app.geometry.SizeValue
import app.media.MediaSources
import app.presentation.PresentedVideoPartial
import app.style.BorderStyles
import app.style.OverlayStyle
import app.style.ShadowStyles
import graphics.Shape
import intl.LocaleList
import java.util.Locale
import media.VideoSize
import paywall.PaddingValues
import paywallui.SelectedPackageInfo
import ui.tabcontrol.ComponentOverride

class ViewModelState(
    val defaults: Defaults,
    val sourceRecord: State<p4.c_2>,
    val dimensionsState: State<VideoSize>,
    val paddingRecord: State<Density>,
    val insetsState: State<H.J_2>,
    val edgesState: State<SizeValue> = mutableStateOf(defaults.defaultEdges),
    val rangeState: State<SizeValue> = edgesState,
    val metricsState: State<VideoSize?> = mutableStateOf(null),
    val styleRecord: State<Any?> = mutableStateOf(null),
    val sizeRecord: State<LayoutDirection> = mutableStateOf(LayoutDirection.Ltr),
    val expandedFlag: State<Boolean> = mutableStateOf(false),
    val shapeState: State<Shape?> = mutableStateOf(null),
    val resources: PackageSelection = PackageSelection(null) { null },
    val idProvider: () -> LocaleList = { LocaleList(listOf(Locale.getDefault())) },
    val paywallProvider: () -> SelectedPackageInfo? = { null },
    val attributesProvider: () -> Map<*, *>? = { null },
) {
    internal val partialState: State<PresentedVideoPartial?> =
        derivedStateOf { ViewStateSelector(this, 11).invoke() as PresentedVideoPartial? }
    val sectionState: State<MediaSources?> = derivedStateOf { ViewStateSelector(this, 4).invoke() as MediaSources? }
    val mergedState: State<MediaSources> = derivedStateOf { ViewStateSelector(this, 16).invoke() as MediaSources }
    val fractionState: State<Float?> = derivedStateOf { ViewStateSelector(this, 6).invoke() as Float? }
    val scaleState: State<Float> = derivedStateOf { ViewStateSelector(this, 17).invoke() as Float }

    /** The component's style values, which each case falls back to when the partial gives none. */
    class Defaults(
        val defaultItems: MediaSources,
        val defaultEdges: SizeValue,
        val defaultVisible: Boolean,
        val defaultPrimary: PaddingValues,
        val defaultTitle: PaddingValues,
        val defaultList: List<ComponentOverride> = emptyList(),
        val defaultLayout: MediaSources? = null,
        val defaultBorder: BorderStyles? = null,
        val defaultPreview: OverlayStyle? = null,
        val defaultCaption: ShadowStyles? = null,
        val defaultTarget: Uri? = null,
        val defaultShape: Shape? = null,
    )

    companion object {
        @JvmStatic
        internal fun videoPartial(host: ViewModelState): PresentedVideoPartial? = host.partialState.value

        /**
         * An edge that fits its content takes the video's own size in dp; beside an edge of fixed
         * value it takes that value scaled by the video's aspect instead. Other edges stay.
         */
        @JvmStatic
        fun resolveEdge(edge: Dimension, other: Dimension, size: Int, otherSize: Int, density: Density): Dimension = when {
            edge !is FitDimension -> edge
            other is FixedDimension -> FixedDimension(other.value * size / otherSize)
            other is FitDimension -> FixedDimension(size / density.density)
            else -> edge
        }
    }
}
