/*
 * Judges whether cached data, last updated at a date, is stale.
 */
package cache

import java.util.Date
import time.DateProvider

object Staleness {
    @JvmStatic
    fun isStale(updated: Date?, window: StalenessWindow, dateProvider: DateProvider): Boolean =
        updated == null || dateProvider.now.time - updated.time >= window.millis
}
