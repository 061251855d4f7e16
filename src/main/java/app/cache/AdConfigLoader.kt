/*
 * Returns the configuration for an ad unit. A stored copy younger than five minutes is returned
 * without fetching. Otherwise the configuration is fetched on the IO dispatcher, with up to three
 * attempts. A success replaces the stored entry and stamps it with the current time. If every
 * attempt fails, an older stored copy is returned if there is one, else null. The map copes with
 * concurrent callers, but two callers that miss at the same time will both fetch.
 */
package app.cache

import app.config.AdConfig2
import app.config.fetchAdConfig
import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import net.premiumads.sdk.adapter.PremiumAdsAdapter

object AdConfigLoader {

    private val cache = ConcurrentHashMap<String, CacheEntry>()

    // Waits before the second and third attempts
    private val retryDelays = longArrayOf(1000, 2000)

    suspend fun loadConfig(
        adUnit: String,
        context: Context
    ): AdConfig2? {

        val cached = cache[adUnit]

        // An age of exactly 300000 ms still counts as fresh. For example, an entry stored at t=0
        // is returned at t=300000, but a call at t=300001 fetches again.
        if (
            cached != null &&
            System.currentTimeMillis() - cached.timestamp <= 5 * 60 * 1000
        ) {
            PremiumAdsAdapter.log("Cache HIT for adunit: $adUnit")
            return cached.data
        }

        var attempt = 0

        while (attempt < 3) {

            if (attempt > 0) {
                delay(retryDelays[attempt - 1])
                PremiumAdsAdapter.log("Retry attempt $attempt for adunit: $adUnit")
            }

            val response = withContext(Dispatchers.IO) {
                fetchAdConfig(context, adUnit)
            }

            // Any other status, or a success without a config, counts as a failed attempt, and the
            // loop moves on to the next try.
            if (response.status == "success" && response.config != null) {
                cache[adUnit] = CacheEntry(response.config, System.currentTimeMillis())
                return response.config
            }

            attempt++
        }

        // Fall back to an expired entry when every attempt failed
        if (cached != null) {
            PremiumAdsAdapter.log("Using expired cache for adunit: $adUnit")
            return cached.data
        }

        PremiumAdsAdapter.log("Failed to get config for adunit: $adUnit")
        return null
    }
}
