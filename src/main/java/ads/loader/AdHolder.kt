/* Holds an interstitial loaded for a mediator, with the fetcher that hears of it. */
package ads.loader

import com.google.android.gms.ads.interstitial.InterstitialAd

class AdHolder(val fetcher: AdFetcher, val mediator: Any) {
    var ad: InterstitialAd? = null
}
