/*
 * An internal ad that shows full screen on an Activity: it loads the ad unit's interstitial from
 * the Google Mobile Ads SDK and shows that one, telling the listener that it was shown, or why the
 * SDK could not show it.
 */
package ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import io.bidmachine.protobuf.Waterfall

open class InternalFullscreenAd(adUnit: Waterfall.Configuration.AdUnit) : InternalAd(adUnit) {
    var interstitialAd: InterstitialAd? = null

    override fun load(context: Context, listener: AdLoadListener) {
        InterstitialAd.load(context, adUnit.adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
                loaded(listener)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) = failed(listener, loadAdError)
        })
    }

    open fun show(activity: Activity, listener: AdShowListener) {
        state = 5
        interstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() = listener.onAdShown(this@InternalFullscreenAd)

            override fun onAdFailedToShowFullScreenContent(error: AdError) = listener.onShowError(error.message)
        }
        interstitialAd!!.show(activity)
    }
}
