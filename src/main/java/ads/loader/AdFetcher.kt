/* Hears, for the mediator that asked, whether an interstitial loaded and what it earned. */
package ads.loader

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo

interface AdFetcher {
    fun onAdLoaded(mediator: Any, responseInfo: ResponseInfo)
    fun onAdLoadFailed(mediator: Any, result: LoadErrorResult)
    fun onAdRevenuePaid(mediator: Any, value: AdValue)
}
