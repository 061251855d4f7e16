/*
 * Writes debug messages to Log.d under one fixed tag, only while PremiumAdsAdapter.a is true.
 */
package ads.adapter

import android.util.Log
import net.premiumads.sdk.adapter.PremiumAdsAdapter

// Debug logging, enabled through PremiumAdsAdapter.a
object PremiumAdsLogger {
    fun log(message: String) {
        if (PremiumAdsAdapter.a) {
            Log.d("PremiumAdsAdapter", message)
        }
    }
}
