/*
 * A paywall stack's state as its layout reads it: the children, the stack's dimension (horizontal,
 * vertical or layered), the spacing between children, the size, the decoration that draws its
 * background, border and shadow, and whether the window's top inset is applied to its children,
 * as padding or as an offset. decorateFirstChild is that inset as the row and column name it.
 * It also holds what the stack's properties resolve from: its style (parent), the window size
 * (state), density, screen padding and layout direction, the package selection (resource), and
 * providers of the selected package, the custom variables (map) and the value store (lookup).
 * stateFlow is the override that applies now; each ResolvedPropertyLambda case reads it.
 */
package app.dispatch

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import app.geometry.SizeValue
import app.presentation.PresentedStackPartial
import briletra.BrileTra
import briletra.PaywallItem

class PaywallData(
    val children: List<PaywallItem>,
    val dimension: State<Any>,
    val spacing: State<Dp>,
    val size: SizeValue,
    val decoration: State<((Density) -> Modifier)?>,
    val applyTopInset: Boolean,
    val useInsetsPadding: Boolean,
    val parent: BrileTra,
    val state: State<Any?> = mutableStateOf(null),
    val density: State<Any?> = mutableStateOf(null),
    val screen: State<Any?> = mutableStateOf(null),
    val layoutDirection: State<Any?> = mutableStateOf(LayoutDirection.Ltr),
    val resource: PackageSelection = PackageSelection(null) { null },
    val provider: () -> Any? = { null },
    val map: () -> Any? = { emptyMap<String, Any?>() },
    val lookup: () -> Any? = { null },
) {
    val decorateFirstChild: Boolean
        get() = applyTopInset

    val orientationSource: State<Any?>
        get() = layoutDirection

    val stateFlow: State<Any?> = derivedStateOf(ResolvedPropertyLambda(this, 6))

    fun currentItems(): List<PaywallItem> = children

    companion object {
        @JvmStatic
        internal fun currentPartial(data: PaywallData): PresentedStackPartial? =
            data.stateFlow.value as PresentedStackPartial?
    }
}
