/*
 * Price texts for the paywall: z formats a price, shortened to whole units when asked and the
 * price allows it; A joins it to the period it renews after.
 */
package Wj

import H.W_2
import android.icu.text.MeasureFormat
import android.support.v4.media.session.c_2
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import java.util.Locale

object PriceTexts {
    @JvmStatic
    fun z(price: Price, locale: Locale, abbreviated: Boolean): String =
        if (abbreviated && c_2.s(price)) c_2.B(price, locale) else c_2.w(price, locale)

    @JvmStatic
    fun A(price: Price, period: Period, locale: Locale, abbreviated: Boolean): String? {
        val width = if (abbreviated) MeasureFormat.FormatWidth.SHORT else MeasureFormat.FormatWidth.WIDE
        return W_2.i(z(price, locale, abbreviated), '/', Pj.l_2.C(period, locale, width))
    }
}
