/*
 * Renders a single stack child during composition. It works out which arguments changed, skips the
 * body when nothing did, and otherwise builds the child's modifier and hands it to
 * ComponentView.render. The modifier is assembled in a fixed order: an optional fill modifier,
 * then an optional decoration from itemLayout, then applyAlpha tied to onItemClick. The fill and
 * decoration lambdas are kept across calls and rebuilt only when their inputs change. The vertical
 * branch also tracks the child index, which the horizontal branch does not read.
 */
package app.dispatch

import androidx.compose.runtime.MutableState
import app.callbacks.ItemCallbacks
import app.components.ComponentView
import app.actions.ActionLambda
import app.layout.PaywallLayout
import app.modifier.ModifierExtensions
import app.sizing.FillConstraint
import briletra.PaywallItem
import paywall.StackScope

/**
 * Renders one child of a horizontal stack (kind 0) or of a vertical stack (any other kind).
 */
class PaywallItemsLambda(
    val kind: Int,
    val data: PaywallData,
    val itemLayout: H.g0_2,
    val content: StackScope,
    val itemCallbacks: ItemCallbacks,
    val onItemClick: (() -> Float)?,
    val callbacks: (Any?, Any?) -> Unit,
    val stateHolder: MutableState<Any?>,
) : (Any, Int, PaywallItem, a0.p_2, Int) -> Unit {
    override fun invoke(
        p1: Any,
        p2: Int,
        p3: PaywallItem,
        p4: a0.p_2,
        p5: Int,
    ) {
        when (kind) {
            0 -> {
                val itemScope = p1 as H.a0_2
                val paywallItem = p3
                // Bits of p5 in a slot tell whether the caller already knows that argument's
                // change state. Only when the slot is 0 is the scope compared through p4.f, adding
                // 4 if it differs and 2 if it is the same.
                var dirty = if ((p5 and 6) == 0) (if (p4.f(itemScope)) 4 else 2) or p5 else p5
                if ((p5 and 0x180) == 0) {
                    dirty = dirty or (if (p4.f(paywallItem)) 256 else 128)
                }
                // The body is skipped only when p5 carries bit 0x400 and both arguments read
                // unchanged. For example, p5 0x400 with scope 2 and item 128 gives 0x482, which
                // equals 1154, and p4.B() must also be true.
                if ((dirty and 0x483) == 1154 && p4.B()) {
                    p4.S()
                } else {
                    val fillsWidth = paywallItem.size.width is FillConstraint
                    var decorate = true
                    // A width fill is applied only when the child requests FillConstraint and the
                    // held Boolean is false.
                    val applyFill = fillsWidth && !(stateHolder.value as Boolean)
                    p4.Y(-1700344574)
                    val scopeChanged = (dirty and 0xe) == 4
                    var fillLambda = p4.M()
                    val empty = a0.l_2.a
                    // The lambda comes from p4.M() and is replaced, then passed to p4.j0, only
                    // when the scope flag reads 4 or that value is the a0.l_2.a object.
                    if (scopeChanged || fillLambda === empty) {
                        fillLambda = ActionLambda(itemScope, 2)
                        p4.j0(fillLambda)
                    }
                    val onFill = fillLambda as (androidx.compose.ui.Modifier) -> androidx.compose.ui.Modifier
                    p4.q(false)
                    val fillModifier = ModifierExtensions.conditional(m0.n.a, applyFill, onFill)
                    // There is no index check here, so in a horizontal stack every child passes
                    // the decoration test when decorateFirstChild is set and
                    // PaywallLayout.excludesDecoration returns false.
                    if (!data.decorateFirstChild || PaywallLayout.excludesDecoration(paywallItem)) {
                        decorate = false
                    }
                    p4.Y(-1700334959)
                    val layout = itemLayout
                    val layoutChanged = p4.f(layout)
                    var decorateLambda = p4.M()
                    if (layoutChanged || decorateLambda === empty) {
                        decorateLambda = ConditionalModifierLambda(layout, 6)
                        p4.j0(decorateLambda)
                    }
                    val onDecorate = decorateLambda as (androidx.compose.ui.Modifier) -> androidx.compose.ui.Modifier
                    p4.q(false)
                    val itemModifier = ModifierExtensions.applyIfNotNull(
                        ModifierExtensions.conditional(fillModifier, decorate, onDecorate),
                        onItemClick,
                        ModifierLambdas.applyAlpha,
                    )
                    // Shifting right by 6 moves the item's change bits into the lowest slot; e.g.
                    // dirty 0x104 gives 4, marking the item changed for ComponentView.render.
                    ComponentView.render(paywallItem, content, callbacks, itemModifier, itemCallbacks, p4, (dirty shr 6) and 0xe, 0)
                }
            }
            else -> {
                val itemScope = p1 as H.y_2
                val index = p2
                val paywallItem2 = p3
                var dirty = if ((p5 and 6) == 0) (if (p4.f(itemScope)) 4 else 2) or p5 else p5
                if ((p5 and 0x30) == 0) {
                    dirty = dirty or (if (p4.d(index)) 32 else 16)
                }
                if ((p5 and 0x180) == 0) {
                    dirty = dirty or (if (p4.f(paywallItem2)) 256 else 128)
                }
                // The index slot adds a term here: p5 0x400 with scope 2, index 16 and item 128
                // gives 0x492, which is 1170.
                if ((dirty and 0x493) == 1170 && p4.B()) {
                    p4.S()
                } else {
                    val fillsHeight = paywallItem2.size.height is FillConstraint
                    var decorate = true
                    // Here the fill test reads the child's height, matching a vertical stack.
                    val applyFill = fillsHeight && !(stateHolder.value as Boolean)
                    p4.Y(-1700273054)
                    val scopeChanged = (dirty and 0xe) == 4
                    var fillLambda = p4.M()
                    val empty = a0.l_2.a
                    if (scopeChanged || fillLambda === empty) {
                        fillLambda = ActionLambda(itemScope, 3)
                        p4.j0(fillLambda)
                    }
                    val onFill = fillLambda as (androidx.compose.ui.Modifier) -> androidx.compose.ui.Modifier
                    p4.q(false)
                    val fillModifier = ModifierExtensions.conditional(m0.n.a, applyFill, onFill)
                    // Only the first child of the stack gets the extra decoration.
                    if (!data.decorateFirstChild || index != 0 || PaywallLayout.excludesDecoration(paywallItem2)) {
                        decorate = false
                    }
                    p4.Y(-1700252559)
                    val layout = itemLayout
                    val layoutChanged = p4.f(layout)
                    var decorateLambda = p4.M()
                    if (layoutChanged || decorateLambda === empty) {
                        decorateLambda = ConditionalModifierLambda(layout, 7)
                        p4.j0(decorateLambda)
                    }
                    val onDecorate = decorateLambda as (androidx.compose.ui.Modifier) -> androidx.compose.ui.Modifier
                    p4.q(false)
                    val itemModifier = ModifierExtensions.applyIfNotNull(
                        ModifierExtensions.conditional(fillModifier, decorate, onDecorate),
                        onItemClick,
                        ModifierLambdas.applyAlpha,
                    )
                    ComponentView.render(paywallItem2, content, callbacks, itemModifier, itemCallbacks, p4, (dirty shr 6) and 0xe, 0)
                }
            }
        }
    }
}
