/*
 * Routes the Mobile Ads SDK's interstitial load results to one of four kinds of receiver, chosen
 * by the integer kind. The untyped target is cast on every call to the type that kind implies, so
 * the two must match. On success each branch hands the InterstitialAd to its receiver, and most
 * branches also attach the callback that reports show events. On failure each branch converts the
 * LoadAdError into the form its receiver expects.
 */
package ads.loader

import ads.adapter.InterstitialAdWrapper
import ads.adapter.PremiumAdsLogger
import ads.adapter.PremiumFullScreenAdapter
import ads.dispatcher.AdEventDispatcher
import ads.forwarder.InterstitialEventForwarder
import ads.paid.PaidEventRelay
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.lang.ref.WeakReference

// Interstitial load callback shared by several loaders; kind selects the target that is notified
internal class AdLoadCallbackAdapter(
    private val target: Any,
    private val kind: Int
) : InterstitialAdLoadCallback() {

    /**
     * Kind 0 holds its AdHolder weakly, so this callback never keeps the holder alive; if the
     * holder has been collected by the time the load finishes, both callbacks do nothing.
     */
    constructor(holder: AdHolder) : this(WeakReference(holder), 0)

    override fun onAdLoaded(ad: InterstitialAd) {
        when (kind) {
            0 -> { // AdHolder logic
                val weakRef = target as WeakReference<AdHolder>
                weakRef.get()?.let { holder ->
                    holder.ad = ad
                    // The ad is stored on the holder and its paid events are routed to the fetcher
                    // before the fetcher is told of the load.
                    ad.onPaidEventListener = PaidEventRelay(6, holder.fetcher, holder)
                    holder.fetcher.onAdLoaded(holder.mediator, ad.responseInfo)
                }
            }
            1 -> { // InterstitialAdWrapper
                PremiumAdsLogger.log("[Interstitial] Ad loaded successfully")
                val wrapper = target as InterstitialAdWrapper
                wrapper.interstitialAd = ad
                // onSuccess returns the mediation callback used later for show events, and it is
                // stored before the full-screen adapter is attached to the ad.
                wrapper.callback = wrapper.loadCallback.onSuccess(wrapper)
                ad.fullScreenContentCallback = PremiumFullScreenAdapter(wrapper, 1)
            }
            2 -> { // InterstitialEventForwarder logic
                super.onAdLoaded(ad)
                val forwarder = target as InterstitialEventForwarder
                forwarder.listener.onAdLoaded()
                ad.fullScreenContentCallback = forwarder.fullScreenCallback
                forwarder.holder.ad = ad
                forwarder.loadedListener?.onAdLoaded()
            }
            else -> { // AdEventDispatcher logic
                // Any kind other than 0, 1 or 2, for example 3, lands here, and the target must
                // then be an AdEventDispatcher.
                super.onAdLoaded(ad)
                val dispatcher = target as AdEventDispatcher
                dispatcher.listener.onAdLoaded()
                ad.fullScreenContentCallback = dispatcher.fullScreenCallback
                dispatcher.holder.ad = ad
                dispatcher.loadedListener?.onAdLoaded()
            }
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        when (kind) {
            0 -> { // AdHolder logic
                val weakRef = target as WeakReference<AdHolder>
                weakRef.get()?.let { holder ->
                    holder.fetcher.onAdLoadFailed(holder.mediator, LoadErrorResult(loadAdError))
                }
            }
            1 -> { // InterstitialAdWrapper
                PremiumAdsLogger.log("[Interstitial] Ad failed to load: ${loadAdError.message}")
                val wrapper = target as InterstitialAdWrapper
                // The error is rewrapped with a fixed code 102 and the adapter's domain string, so
                // only the message is kept and the original code is dropped.
                wrapper.loadCallback.onFailure(
                    AdError(
                        102,
                        loadAdError.message,
                        "net.premiumads.sdk.adapter"
                    )
                )
            }
            2 -> { // InterstitialEventForwarder logic
                // Kinds 2 and above pass on the raw numeric code and the error's full string form,
                // not just its message.
                super.onAdFailedToLoad(loadAdError)
                (target as InterstitialEventForwarder).listener.onAdFailedToLoad(loadAdError.code, loadAdError.toString())
            }
            else -> { // AdEventDispatcher logic
                super.onAdFailedToLoad(loadAdError)
                (target as AdEventDispatcher).listener.onAdFailedToLoad(loadAdError.code, loadAdError.toString())
            }
        }
    }
}
