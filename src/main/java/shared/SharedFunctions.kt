/*
 * Paywall pieces the panels share: the conditions a selected package meets, and the row that shows
 * the balance of one virtual currency.
 */
package shared

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.models.PricingPhase
import com.revenuecat.purchases.virtualcurrencies.VirtualCurrency
import condition.ConditionState
import currency.VirtualCurrencyRowConfig
import currency.VirtualCurrencyRowSpec
import grouping.ItemPosition
import java.text.NumberFormat

object SharedFunctions {
    /** A package whose option starts with a phase before its full-price one meets "intro_offer". */
    @JvmStatic
    fun conditionStateOf(purchasePackage: Package, details: List<PricingPhase>?): ConditionState =
        ConditionState(if ((details?.size ?: 0) > 1) setOf("intro_offer") else emptySet())

    /** A row node with the currency's name and balance; its top and bottom radius follow the row's position. */
    @JvmStatic
    fun VirtualCurrencyRow(
        config: VirtualCurrencyRowConfig,
        spec: VirtualCurrencyRowSpec,
        currency: VirtualCurrency,
        position: ItemPosition,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) {
        val row = composer.emitNode("VirtualCurrencyRow", currency.code, modifier ?: Modifier) {
            composer.emitNode("Text", currency.name, Modifier)
            composer.emitNode("Text", NumberFormat.getIntegerInstance(config.locale).format(currency.balance), Modifier)
        }
        val top = position == ItemPosition.SINGLE || position == ItemPosition.FIRST
        val bottom = position == ItemPosition.SINGLE || position == ItemPosition.LAST
        row.attributes["topRadius"] = if (top) spec.cornerRadius else 0f
        row.attributes["bottomRadius"] = if (bottom) spec.cornerRadius else 0f
    }
}
