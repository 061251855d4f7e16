/*
 * The header of the purchase details screen (kind 6): the purchase title, then a row for its
 * price and one for its expiry date, formatted in the remembered locale.
 */
package animation

import androidx.compose.ui.Modifier
import app.platform.AppHelpers
import detailmodels.PurchaseDetails
import formatting.DateFormatterHolder
import java.util.Locale
import localization.Localization
import localization.LocalizationKey
import material.Palette
import material.PaletteLocals
import material.TextRenderer
import material.TypeScale
import material.TypeScaleLocals
import runtime.GroupComposer

class ComposableContentLambda(
    private val details: PurchaseDetails,
    private val localization: Localization,
    private val formatter: DateFormatterHolder,
    private val locale: Locale,
    private val kind: Int,
) : (GroupComposer, Int) -> Unit {
    override fun invoke(composer: GroupComposer, changed: Int) {
        val style = (composer.consume(TypeScaleLocals.LOCAL_TYPE_SCALE) as TypeScale).titleStyle
        val color = (composer.consume(PaletteLocals.LOCAL_PALETTE) as Palette).primaryText
        TextRenderer.drawText(details.title, Modifier, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534)
        details.price?.let { AppHelpers.labelValueRow(localization.getString(LocalizationKey.PRICE), it, composer, 0) }
        details.expiresDate?.let {
            AppHelpers.labelValueRow(localization.getString(LocalizationKey.EXPIRES), formatter.format(it, locale), composer, 0)
        }
    }
}
