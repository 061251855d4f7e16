/*
 * A paywall stack's state as its layout reads it: the children, the stack's dimension (horizontal,
 * vertical or layered), the spacing between children, the size, the decoration that draws its
 * background, border and shadow, and whether the window's top inset is applied to its children,
 * as padding or as an offset. decorateFirstChild is that inset as the row and column name it.
 */
package app.dispatch

import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.geometry.SizeValue
import briletra.PaywallItem

class PaywallData(
    val children: List<PaywallItem>,
    val dimension: State<Any>,
    val spacing: State<Dp>,
    val size: SizeValue,
    val decoration: State<((Density) -> Modifier)?>,
    val applyTopInset: Boolean,
    val useInsetsPadding: Boolean,
) {
    val decorateFirstChild: Boolean
        get() = applyTopInset
}
