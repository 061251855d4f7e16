/*
 * Prepares a stack scope before it is drawn. It wraps a PaywallItemsLambda of the matching kind
 * for rendering each child and records whether any child asks to fill the stack's main axis. It
 * then sets the scope's content to a SpacedItemsLambda that walks the children. The horizontal
 * branch checks widths and the vertical branch checks heights; both branches pass the same
 * captured arguments.
 */
package app.dispatch

import androidx.compose.runtime.MutableState
import app.callbacks.ItemCallbacks
import app.sizing.FillConstraint
import paywall.StackScope

/**
 * Fills a horizontal (kind 0) or vertical stack scope with the children of [data].
 */
class StackContentLambda(
    val kind: Int,
    val data: PaywallData,
    val itemLayout: H.g0_2,
    val scope: StackScope,
    val itemCallbacks: ItemCallbacks,
    val onItemClick: (() -> Float)?,
    val callbacks: (Any?, Any?) -> Unit,
    val stateHolder: MutableState<Any?>,
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val stack = p1 as HorizontalStackScope;
                val children = data.children;
                val itemCallbacks = itemCallbacks;
                val itemLayout = itemLayout;
                val scope = scope;
                val onItemClick = onItemClick;
                val callbacks = callbacks;
                val stateHolder = stateHolder;
                val paywallItemsLambda = PaywallItemsLambda(
                    0,
                    data,
                    itemLayout,
                    scope,
                    itemCallbacks,
                    onItemClick,
                    callbacks,
                    stateHolder
                )
                // Each branch passes its own integer keys and its own SpacedItemsLambda kind to
                // i0.f_2, so the two stack directions never share a wrapper.
                val itemContent = i0.f_2(922629828, paywallItemsLambda, true)
                // For children [fixed, fill] this is true; for an empty child list any returns
                // false, so hasFillChild is false.
                var yes = children.any { it.size.width is FillConstraint }
                stack.hasFillChild = yes
                // The per-item renderer is handed to SpacedItemsLambda together with the child
                // list and the stack, so content drawing goes through both.
                val sideEffect = SpacedItemsLambda(children, itemContent, stack, 0)
                stack.content = i0.f_2(1239185597, sideEffect, true)
            }
            else -> {
                val stack = p1 as VerticalStackScope;
                val children = data.children;
                val itemCallbacks = itemCallbacks;
                val itemLayout = itemLayout;
                val scope = scope;
                val onItemClick = onItemClick;
                val callbacks = callbacks;
                val stateHolder = stateHolder;
                val paywallItemsLambda = PaywallItemsLambda(
                    1,
                    data,
                    itemLayout,
                    scope,
                    itemCallbacks,
                    onItemClick,
                    callbacks,
                    stateHolder
                )
                val itemContent = i0.f_2(-730061983, paywallItemsLambda, true)
                var yes = children.any { it.size.height is FillConstraint }
                stack.hasFillChild = yes
                val sideEffect = SpacedItemsLambda(children, itemContent, stack, 1)
                stack.content = i0.f_2(552023703, sideEffect, true)
            }
        }
    }
}
