/*
 * Renders one list item for an index, with caseIndex choosing the kind. The captured fields change
 * meaning by case: in case 0 items is the PanelState and context the StackScope; in case 1 items
 * and context are lists and onSelect and spec configure a virtual-currency row.
 */
package app.ui.panel

import A.q_2
import H.c_2
import I.b_2
import a0.p_2
import androidx.compose.foundation.layout.d_2
import paywall.StackScope
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.V_2
import com.revenuecat.purchases.virtualcurrencies.VirtualCurrency
import content.ContentSpec
import currency.VirtualCurrencyRowConfig
import currency.VirtualCurrencyRowSpec
import dimens.Dimensions
import grouping.ItemPosition
import kotlin.jvm.internal.Lambda
import m0.n
import shared.SharedFunctions
import template.TemplateViews

class PanelItemLambda(
    val items: Any?,
    val context: Any?,
    val onSelect: Any?,
    val spec: Any?,
    val caseIndex: Int,
) : Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (caseIndex) {
            0 -> {
                scope as q_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as p_2
                (changedArg as Number).toInt()
                val itemGroup = (items as PanelState).itemList
                // The index is clamped into 0..V_2.W(itemGroup), so a negative index renders entry
                // 0 and one past the bound renders the entry at the bound.
                val clampedIndex = index.coerceIn(0..V_2.W(itemGroup))
                TemplateViews.Template(
                    itemGroup.entries[clampedIndex].template,
                    context as StackScope,
                    onSelect as Function2<*, *, *>,
                    null,
                    null,
                    false,
                    null,
                    spec as ContentSpec,
                    composer,
                    0,
                    248
                )
            }
            else -> {
                val itemScope = scope as b_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as p_2
                val changed = (changedArg as Number).toInt()
                val currencies = context as List<*>
                // Missing changed bits are filled in from the composer: with bits 2 and 4 both
                // clear, 4 or 2 is added from composer.f(itemScope); with bits 16 and 32 clear, 32
                // or 16 from composer.d(index).
                val dirty = if ((changed and 6) == 0) {
                    (if (composer.f(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                val withIndex = if ((changed and 0x30) == 0) {
                    dirty or (if (composer.d(index)) 32 else 16)
                } else {
                    dirty
                }
                // The body is skipped only when the masked flags equal 146 and composer.B() holds;
                // for example changed 128 with both checks false gives 128 or 2 or 16, which is
                // 146.
                if ((withIndex and 0x93) == 146 && composer.B()) {
                    composer.S()
                } else {
                    // The currency is taken from items, while the row position below is worked out
                    // from the size of context.
                    val currency = (items as List<*>)[index] as VirtualCurrency
                    composer.Y(1805699008)
                    composer.Y(58247682)
                    // Spacing goes above every row except the first, so there is no leading gap.
                    if (index > 0) {
                        c_2.b(composer, d_2.i(n.a, Dimensions.itemSpacing))
                    }
                    composer.q(false)
                    // With one currency the row is SINGLE; with three, indexes 0, 1 and 2 give
                    // FIRST, MIDDLE and LAST.
                    val position = if (currencies.size == 1) {
                        ItemPosition.SINGLE
                    } else if (index == 0) {
                        ItemPosition.FIRST
                    } else if (index == currencies.size - 1) {
                        ItemPosition.LAST
                    } else {
                        ItemPosition.MIDDLE
                    }
                    SharedFunctions.VirtualCurrencyRow(
                        onSelect as VirtualCurrencyRowConfig,
                        spec as VirtualCurrencyRowSpec,
                        currency,
                        position,
                        null,
                        composer,
                        0
                    )
                    composer.q(false)
                }
            }
        }
        return Unit
    }
}
