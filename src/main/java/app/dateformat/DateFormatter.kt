/*
 * Formats a date as day, abbreviated month and four-digit year in the given locale. It uses
 * java.time from API 26 and SimpleDateFormat before that; both use the system default time zone.
 */
package app.dateformat

import android.os.Build
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

class DateFormatter {
    fun format(date: Date, locale: Locale): String {
        if (Build.VERSION.SDK_INT >= 26) {
            return date.toInstant()
                .atZone(ZoneId.systemDefault())
                .toLocalDate()
                .format(DateTimeFormatter.ofPattern("dd MMM yyyy", locale))
        }
        return SimpleDateFormat("dd MMM yyyy", locale).format(date)
    }
}
