/*
 * The PremiumAds mediation adapter's shared switches: a turns debug logging on, and log hands a
 * message to PremiumAdsLogger.
 */
package net.premiumads.sdk.adapter

import ads.adapter.PremiumAdsLogger

class PremiumAdsAdapter {
    companion object {
        @JvmField
        var a: Boolean = false

        fun log(message: String) = PremiumAdsLogger.log(message)
    }
}
