/*
 * Fetches a user's offerings from the backend into the offerings cache, unless fetching is
 * suppressed.
 */
package offerings

import com.revenuecat.purchases.PurchasesError
import common.Backend
import java.net.URLEncoder
import org.json.JSONObject

/**
 * The first fetchAndCache requests the user's offerings JSON, caches it and then calls onSuccess,
 * or passes a backend error to onError. The second starts that fetch with no callbacks unless
 * fetchSuppressed is set.
 */
class OfferingsManager(val backend: Backend, val offeringsCache: OfferingsCache, val fetchSuppressed: Boolean) {
    fun fetchAndCache(appUserId: String, appInBackground: Boolean, onError: ((PurchasesError) -> Unit)?, onSuccess: ((JSONObject) -> Unit)?) {
        // The id is URL-encoded so spaces and slashes stay inside one path segment, e.g. "a b"
        // becomes "a+b".
        backend.getJson("/v1/subscribers/" + URLEncoder.encode(appUserId, "UTF-8") + "/offerings", { offerings ->
            offeringsCache.cacheOfferings(offerings)
            // The cache is filled before onSuccess runs, so the callback already sees the fresh
            // offerings there.
            onSuccess?.invoke(offerings)
        }, { error -> onError?.invoke(error) })
    }

    fun fetchAndCache(appInBackground: Boolean, appUserId: String, fetchContext: FetchContext, fetchCurrent: Boolean) {
        if (!fetchSuppressed) {
            fetchAndCache(appUserId, appInBackground, null, null)
        }
    }
}
