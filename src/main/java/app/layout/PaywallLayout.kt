/*
 * The paywall's stack layout as the stack's children name it: excludesDecoration tells whether a
 * child keeps out of the top inset padding that a stack gives its first child. renderStack lays a
 * stack out with its badge by the badge's style: "edge_to_edge" right below the stack over one
 * background (shown when highlighted), "nested" within the stack at its alignment, any other over
 * the stack's edge at its alignment (top unless given). The badge's own stack is the mapped stack
 * partial: its children, spacing, height, background, border and shadow.
 */
package app.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.callbacks.ItemCallbacks
import app.components.badge
import app.components.badgeNested
import app.components.badgeOverlay
import app.dispatch.PaywallContentLambda
import app.dispatch.PaywallData
import app.presentation.PresentedStackPartial
import briletra.BrileTra
import briletra.PaywallItem
import briletra.PaywallStyle
import paywall.StackScope
import paywall.properties.TwoDimensionalAlignment
import paywall.stack.ignoresTopInset

object PaywallLayout {
    fun excludesDecoration(item: PaywallItem): Boolean = ignoresTopInset(item)

    fun renderStack(
        data: PaywallData,
        scope: StackScope,
        callbacks: (Any?, Any?) -> Unit,
        itemCallbacks: ItemCallbacks,
        onItemClick: () -> Unit,
        modifier: Modifier,
        onItemLongClick: () -> Unit,
        enabled: Boolean,
        style: PaywallStyle,
        highlighted: Boolean,
        content: (Any?, Any?, Any?) -> Unit,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        val restartComposer = composer.startRestartGroup(-1564405512)
        val partial = style.stack.style as PresentedStackPartial
        val badgeStack = BrileTra(
            partial.partial.children.orEmpty(), partial.partial.scale ?: 0f, style.stack.size.height, false,
            backgroundStyles = partial.backgroundStyles, borderStyles = partial.borderStyles, shadowStyles = partial.shadowStyles,
        )
        val alignment = TwoDimensionalAlignment.valueOf((style.alignment ?: "top").uppercase())
        when (style.style) {
            "edge_to_edge" -> badge(data, scope, badgeStack, enabled, callbacks, itemCallbacks, onItemClick, modifier, onItemLongClick, highlighted, restartComposer, changed, changed1)
            "nested" -> badgeNested(data, scope, badgeStack, alignment, callbacks, itemCallbacks, onItemClick, modifier, onItemLongClick, enabled, restartComposer, changed, changed1)
            else -> badgeOverlay(data, scope, badgeStack, alignment, callbacks, itemCallbacks, onItemClick, modifier, onItemLongClick, enabled, restartComposer, changed, changed1)
        }
        restartComposer.endRestartGroup().block = { next, _ ->
            PaywallContentLambda(
                data, scope, callbacks, itemCallbacks, onItemClick, modifier, onItemLongClick, enabled, style, highlighted, content,
                changed, changed1, defaults,
            )(next as a0.p_2, 0)
        }
    }
}
