/*
 * Keeps the offerings last fetched and when; they go stale after five minutes in the foreground
 * and 25 hours in the background.
 */
package offerings

import org.json.JSONObject
import time.DateProvider
import java.util.Date

class OfferingsCache(val dateProvider: DateProvider) {
    var cachedOfferings: JSONObject? = null
        private set

    private var cachedAt: Date? = null

    @Synchronized
    fun cacheOfferings(offerings: JSONObject) {
        cachedOfferings = offerings
        cachedAt = dateProvider.now
    }

    @Synchronized
    fun isOfferingsCacheStale(appInBackground: Boolean): Boolean {
        val at = cachedAt ?: return true
        val maxAge = if (appInBackground) 25 * 60 * 60 * 1000L else 5 * 60 * 1000L
        return dateProvider.now.time - at.time >= maxAge
    }
}
