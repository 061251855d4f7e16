/*
 * Daily stamps of a preferences store: b gives the stamp of the day a time falls on, and c is the
 * key that counts the entries stamped today.
 */
package sa

import androidx.datastore.preferences.core.Preferences
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DailyStamps {
    @JvmField
    val c = Preferences.Key<Long>("stamped_today_count")

    @JvmStatic
    fun b(timeMillis: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(timeMillis))
}
