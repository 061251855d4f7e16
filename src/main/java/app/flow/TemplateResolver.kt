/*
 * Gives the value of a paywall template variable for one package (kind 11): its price in the
 * locale's currency, the price amount given, its product's name or its identifier.
 */
package app.flow

import android.support.v4.media.session.c_2
import app.pricing.PriceFormatter
import app.purchases2.PurchasePackage
import java.util.Locale
import templates.VariableValues

class TemplateResolver(
    val provider: PriceFormatter,
    val values: VariableValues,
    val rcPackage: PurchasePackage,
    val locale: Locale,
    val kind: Int,
) : (String) -> String? {
    override fun invoke(name: String): String? = when (name) {
        "price" -> c_2.w(rcPackage.product.price, locale)
        "price_amount" -> values.priceAmount?.toString()
        "product_name" -> rcPackage.product.name
        "package_id" -> rcPackage.identifier
        else -> null
    }
}
