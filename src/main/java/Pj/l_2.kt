/*
 * Spells a subscription period in a locale, such as "3 months"; an unknown unit has no text. g
 * shows a paywall footer.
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

    /** Shows a paywall footer: records its texts and options as a node and composes its title, subtitle and content inside it. */
    @JvmStatic
    fun g(title: String?, state: Tc.PaywallComponentsState?, subtitle: String?, options: H4.i_2?, content: Function2<*, *, *>?, clickHandler: Zc.ComponentClickHandler?, composer: androidx.compose.runtime.Composer?, changed: Int) {
        composer!!.emitNode("PaywallFooter", listOf(title, state, subtitle, options, clickHandler), null) {
            title?.let { androidx.compose.material3.Text(it) }
            subtitle?.let { androidx.compose.material3.Text(it) }
            (content as ((Any?, Any?) -> Any?)?)?.invoke(composer, 0)
        }
    }
}
