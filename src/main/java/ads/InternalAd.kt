/*
 * One ad unit's ad inside a waterfall: its state, the extras sent with it and its load. The load
 * asks the Google Mobile Ads SDK for a banner of the ad unit and reports it loaded, or failed with
 * the SDK's error.
 */
package ads

import adserrors.BidError
import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import io.bidmachine.ExpirationHandler
import io.bidmachine.protobuf.Waterfall

open class InternalAd(val adUnit: Waterfall.Configuration.AdUnit) : ExpirationHandler.Listener {
    var state = 0
    var expired = false
    val extras = HashMap<String, String?>()

    val logger: String
        get() = "InternalAd " + adUnit.adUnitId

    open fun load(context: Context, listener: AdLoadListener) {
        val adView = AdView(context)
        adView.adUnitId = adUnit.adUnitId
        adView.adSize = AdSize.BANNER
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() = loaded(listener)

            override fun onAdFailedToLoad(error: LoadAdError) = failed(listener, error)
        }
        adView.loadAd(AdRequest.Builder().build())
    }

    fun loaded(listener: AdLoadListener) {
        state = 3
        listener.onAdLoaded(this)
    }

    fun failed(listener: AdLoadListener, error: LoadAdError) {
        listener.onAdLoadFailed(this, BidError(error.code, error.message))
    }

    override fun onExpired() {
        expired = true
    }
}
