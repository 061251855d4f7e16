/*
 * Gives the value of one template variable of a paywall text, by name: the product's price in the
 * locale and its name, the relative discount as a whole percentage when it is shown, or a custom
 * variable (custom.NAME) with its default. An unknown variable, or one with no value, gives an
 * empty text.
 */
package Uc

import android.support.v4.media.session.c_2
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

class TemplateVariableResolver(
    localizations: Zc.f_2,
    values: app.purchases2.X1,
    dataProvider: Any?,
    val discount: RelativeDiscount?,
    val rcPackage: jb.d0_2?,
    packages: Zb.H_2?,
    alternateLocale: Locale,
    val locale: Locale,
    date: Date,
    countdown: sc.CountdownEnd?,
    option: Any?,
    val customVariables: Map<String, Any?>,
    val defaultCustomVariables: Map<String, Any?>,
) : (String, List<String>) -> Any? {
    override fun invoke(name: String, arguments: List<String>): Any? =
        when {
            name == "product.price" -> rcPackage?.let { c_2.w(it.product.price, locale) }
            name == "product.store_product_name" -> rcPackage?.product?.name
            name == "product.relative_discount" ->
                discount?.takeIf { it.shown }?.percentage?.let { "${(it * 100).roundToInt()}%" }
            name.startsWith("custom.") -> name.removePrefix("custom.").let { customVariables[it] ?: defaultCustomVariables[it] }?.toString()
            else -> null
        } ?: ""
}
