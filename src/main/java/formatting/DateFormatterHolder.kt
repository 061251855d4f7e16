/*
 * Formats dates of the purchase details screen in a locale's medium date style.
 */
package formatting

import java.text.DateFormat
import java.util.Date
import java.util.Locale

class DateFormatterHolder {
    fun format(date: Date, locale: Locale): String = DateFormat.getDateInstance(DateFormat.MEDIUM, locale).format(date)
}
