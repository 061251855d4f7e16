/*
 * Resolves one styling or layout property of a stacked paywall component per caseIndex, so that
 * each property can be handed out as a zero-argument lambda. Most cases read the presented
 * partial, either through PaywallData.currentPartial or directly from stateFlow's value. They use
 * the partial's setting when it is non-null and the parent's otherwise. Case 6 instead builds a
 * PresentedStackPartial from window size, selection state, provider data and density, and case 10
 * adds screen padding to fixed margins. Results come back as Any?, so callers must cast each one
 * to the type its case yields.
 */
package app.dispatch

import H.S_2
import androidx.compose.runtime.State
import app.geometry.Dimension
import app.geometry.FitDimension
import app.geometry.FixedDimension
import app.geometry.LayoutDimension
import app.geometry.SizeValue
import app.geometry.Spacer
import app.parcel.FetchContext
import app.presentation.Mode
import app.presentation.PresentedPartials
import app.presentation.PresentedStackPartial
import app.presentation.ScreenSizeClass
import app.shape.ModifierConversions
import app.support.InsetsConversions
import app.support.MiscUtils
import app.values.ProviderInfo
import app.values.ValueStore

class ResolvedPropertyLambda(
    val owner: PaywallData,
    val caseIndex: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Each case resolves one property from the presented partial and falls back to
        // the parent's value when the partial does not set it.
        when (caseIndex) {
            0 -> {
                val data: PaywallData = owner
                val partial: PresentedStackPartial? = PaywallData.currentPartial(data)
                val resolved = (partial?.backgroundStyles ?: data.parent.backgroundStyles)
                return resolved
            }

            1 -> {
                val data: PaywallData = owner
                val partial: PresentedStackPartial? = PaywallData.currentPartial(data)
                val resolved = (partial?.badgeStyle ?: data.parent.badgeStyle)
                return resolved
            }

            2 -> {
                val data: PaywallData = owner
                val partial: PresentedStackPartial? = PaywallData.currentPartial(data)
                val resolved = (partial?.borderStyles ?: data.parent.borderStyles)
                return resolved
            }

            3 -> {
                val data: PaywallData = owner
                val partial: PresentedStackPartial? = PaywallData.currentPartial(data)
                // Cases 3 and 9 look one level deeper, at the nested partial. If the outer partial
                // is present but this inner field is null, the value still falls back to the
                // parent.
                val resolved = (partial?.partial?.children ?: data.parent.children)
                return resolved
            }

            4 -> {
                val data: PaywallData = owner
                val header = (data.stateFlow.value as PresentedStackPartial?)?.partial?.header
                // A header set on the partial is passed through InsetsConversions.resolve with
                // false, while the parent's header is returned unchanged; case 5 applies the same
                // rule to the footer.
                if (header != null) {
                    return InsetsConversions.resolve(header, false)
                }
                return data.parent.header
            }

            5 -> {
                val data: PaywallData = owner
                val footer = (data.stateFlow.value as PresentedStackPartial?)?.partial?.footer
                if (footer != null) {
                    return InsetsConversions.resolve(footer, false)
                }
                return data.parent.footer
            }

            6 -> {
                // Builds the presented partial for the current screen size, selection state
                // and provider values.
                val data: PaywallData = owner
                val windowSize = (data.state as State<*>).value as p4.c_2
                val storedValues: ScreenSizeClass = ScreenSizeClass.from(windowSize)
                val resourceState = data.resource
                // The mode is SELECTED only while the resource reports itself enabled, and DEFAULT
                // otherwise.
                val selectedness: Mode = if (resourceState.isEnabled()) Mode.SELECTED else Mode.DEFAULT
                val stackItems = data.parent.items
                val selectionOutcome = resourceState.options()
                // A missing provider or entity leaves productUniqueKey null, and that null is
                // passed on inside FetchContext.
                val providerEntity = (data.provider() as ProviderInfo?)?.entity
                val productUniqueKey: String? = providerEntity?.uniqueKey
                val adapterCache = data.map() as Map<*, *>
                val catalog = data.lookup()
                // The catalog's currentValueOrDefault, which takes a String and returns a
                // JsonPrimitive, is wrapped as an ObservableFlag reference and handed to
                // resolution through FetchContext.
                val flagSource = ObservableFlag(
                    1,
                    catalog,
                    ValueStore::class.java,
                    "currentValueOrDefault",
                    "currentValueOrDefault(Ljava/lang/String;)Lkotlinx/serialization/json/JsonPrimitive;",
                    0,
                    0,
                )
                val density = (data.density as State<*>).value as androidx.compose.ui.unit.Density
                // The result is cast to PresentedStackPartial, so any other return type from
                // resolve throws here.
                return PresentedPartials.resolve(
                    stackItems, storedValues, selectionOutcome, selectedness,
                    FetchContext(productUniqueKey, adapterCache, flagSource, density),
                ) as PresentedStackPartial?
            }

            7 -> {
                val data: PaywallData = owner
                val modifier = (data.stateFlow.value as PresentedStackPartial?)?.partial?.modifier
                // The modifier is converted against the current LayoutDimension from
                // orientationSource. If there is no modifier, or the conversion yields null, the
                // parent's orientation is used.
                val resolved = modifier?.let {
                    ModifierConversions.toOrientation(it, data.orientationSource.value as LayoutDimension)
                }
                val orientation = (resolved ?: data.parent.orientation)
                return orientation
            }

            8 -> {
                val data: PaywallData = owner
                val partial: PresentedStackPartial? = PaywallData.currentPartial(data)
                val resolved = (partial?.shadowStyles ?: data.parent.shadowStyles)
                return resolved
            }

            9 -> {
                val data: PaywallData = owner
                val partial: PresentedStackPartial? = PaywallData.currentPartial(data)
                val resolved = (partial?.partial?.extra ?: data.parent.extra)
                return resolved
            }

            10 -> {
                // Fixed dimensions grow by the screen padding on their axis.
                val data: PaywallData = owner
                val backing: SizeValue? = (data.stateFlow.value as PresentedStackPartial?)?.partial?.margins
                val baseMargins: SizeValue = (backing ?: data.parent.margins)
                // Horizontal padding is computed from both the screen padding and the layout
                // direction, while vertical padding uses the screen padding alone.
                val screenPadding = data.screen.value as S_2
                val direction = (data.layoutDirection as State<*>).value as androidx.compose.ui.unit.LayoutDirection

                val width: Dimension = when (val current = baseMargins.width) {
                    is FixedDimension -> {
                        val withStart = Pj.d_2.I(androidx.compose.foundation.layout.a_2.f(screenPadding, direction)) + current.value
                        FixedDimension(Pj.d_2.I(androidx.compose.foundation.layout.a_2.e(screenPadding, direction)) + withStart)
                    }
                    is FitDimension, is Spacer -> current
                    else -> throw NoWhenBranchMatchedException()
                }

                // Height follows the same rule, using the padding's d() and a() values instead of
                // the direction-dependent ones.
                val height: Dimension = when (val current = baseMargins.height) {
                    is FixedDimension -> {
                        val withTop = Pj.d_2.I(screenPadding.d()) + current.value
                        FixedDimension(Pj.d_2.I(screenPadding.a()) + withTop)
                    }
                    is FitDimension, is Spacer -> current
                    else -> throw NoWhenBranchMatchedException()
                }

                return SizeValue(width, height)
            }

            11 -> {
                val data: PaywallData = owner
                val factor: Float? = (data.stateFlow.value as PresentedStackPartial?)?.partial?.scale
                // The partial's scale wins when set, and the chosen Float is wrapped with androidx.compose.ui.unit.Dp
                // before it is returned.
                val resolvedScale: Float = (factor ?: data.parent.scale)
                return androidx.compose.ui.unit.Dp(resolvedScale)
            }

            12 -> {
                val data: PaywallData = owner
                val partial: PresentedStackPartial? = PaywallData.currentPartial(data)
                val flag: Boolean? = partial?.partial?.flag
                val resolved: Boolean = (flag ?: data.parent.flag)
                return resolved
            }

            else -> {
                // Every index above 12, or below 0, falls through to the wrapped current items.
                val data: PaywallData = owner
                return MiscUtils.wrap(data.currentItems())
            }
        }
    }
}
