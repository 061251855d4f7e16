/*
 * Checks that DateFormatter prints a date as a two-digit day, an abbreviated month name and a
 * four-digit year for the US locale.
 */
package app.dateformat

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class DateFormatterTest {
    @Test
    fun formatsDayShortMonthAndYear() {
        // The calendar is set to 5 March 2024 at 12:00, which the pattern must print as 05 Mar
        // 2024.
        val date = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 5, 12, 0) }.time
        assertEquals("05 Mar 2024", DateFormatter().format(date, Locale.US))
    }
}
