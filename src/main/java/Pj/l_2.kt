/*
 * Spells a subscription period in a locale, such as "3 months"; an unknown unit has no text.
 */
package Pj

import android.icu.text.MeasureFormat
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import com.revenuecat.purchases.models.Period
import java.util.Locale

object l_2 {
    @JvmStatic
    fun C(period: Period, locale: Locale, width: MeasureFormat.FormatWidth): String? {
        val unit = when (period.unit) {
            Period.Unit.DAY -> MeasureUnit.DAY
            Period.Unit.WEEK -> MeasureUnit.WEEK
            Period.Unit.MONTH -> MeasureUnit.MONTH
            Period.Unit.YEAR -> MeasureUnit.YEAR
            Period.Unit.UNKNOWN -> return null
        }
        return MeasureFormat.getInstance(locale, width).format(Measure(period.value, unit))
    }
}
