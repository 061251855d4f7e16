/*
 * Holds every argument of one PaywallLayout.renderStack call so the same stack can be rendered
 * again later. Invoking it with a new p1 forwards all captured values in the positional order
 * renderStack expects, changing only the two flag words.
 */
package app.dispatch

import app.callbacks.ItemCallbacks
import app.layout.PaywallLayout
import briletra.PaywallStyle
import paywall.StackScope

/**
 * Restart lambda that renders the stack again with its captured arguments and updated changed flags.
 */
class PaywallContentLambda(
    val data: PaywallData,
    val scope: StackScope,
    val callbacks: (Any?, Any?) -> Unit,
    val itemCallbacks: ItemCallbacks,
    val onItemClick: () -> Unit,
    val modifier: androidx.compose.ui.Modifier,
    val onItemLongClick: () -> Unit,
    val enabled: Boolean,
    val style: PaywallStyle,
    val highlighted: Boolean,
    val content: (Any?, Any?, Any?) -> Unit,
    val flagsLow: Int,
    val flagsHigh: Int,
    val changedFlags: Int,
) : (a0.p_2, Int) -> Unit {
    override fun invoke(p1: a0.p_2, p2: Int) {
        // Bit 0 is forced on in flagsLow before it is passed through a0.x_2.w, while flagsHigh
        // goes through unmodified; e.g. flagsLow 6 becomes 7.
        PaywallLayout.renderStack(
            data,
            scope,
            callbacks,
            itemCallbacks,
            onItemClick,
            modifier,
            onItemLongClick,
            enabled,
            style,
            highlighted,
            content,
            p1,
            a0.x_2.w(flagsLow or 1),
            a0.x_2.w(flagsHigh),
            changedFlags,
        )
    }
}
