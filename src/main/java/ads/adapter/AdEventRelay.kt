/*
 * Adapts one AdListener to five kinds of owner, chosen by the integer source given at
 * construction: a zzeem, a BannerHolder, a NativeAdMapper2, and the BannerWrapperHolder and
 * NativeWrapperHolder wrappers. Each callback switches on source and casts owner to the matching
 * type, so owner and source must agree or the cast throws. The direct banner and native paths log
 * through PremiumAdsAdapter and drive the owner's loadCallback and the ad callback it returns. The
 * wrapper paths call super first and then forward to the wrapper's own listener.
 */
package ads.adapter

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.internal.ads.zzeem
import net.premiumads.sdk.adapter.PremiumAdsAdapter
import primary.BannerWrapperHolder
import secondary.NativeWrapperHolder

/** Forwards [AdListener] events to the owner selected by [source]. */
class AdEventRelay(
    val owner: Any,
    val source: Int,
) : AdListener() {

    /**
     * Fixes source to SOURCE_EEM, so a zzeem owner never needs the selector passed in.
     */
    constructor(holder: zzeem) : this(holder, SOURCE_EEM)

    /**
     * Every source reports the failure to its owner. Direct banner and native owners get a fresh
     * AdError with code 102 and the original message, so error.code is not passed on. Wrapper
     * owners receive the original code and message.
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        when (source) {
            SOURCE_EEM -> {
                val holder = owner as zzeem
                holder.u2(zzeem.x2(error))
            }
            SOURCE_BANNER -> {
                val holder = owner as BannerHolder
                PremiumAdsAdapter.log("[Banner] Ad failed to load: ${error.message}")
                holder.loadCallback.onFailure(
                    AdError(102, error.message, "net.premiumads.sdk.adapter")
                )
            }
            SOURCE_BANNER_WRAPPER -> {
                super.onAdFailedToLoad(error)
                val wrapper = owner as BannerWrapperHolder
                val h = wrapper.holder
                val container = h.container
                // The failed ad's view is detached from its container before the wrapper listener
                // hears of the failure. If either the container or adView is null, nothing is
                // removed.
                if (container != null) {
                    val adView = h.adView
                    if (adView != null) {
                        container.removeView(adView)
                    }
                }
                wrapper.listener.onAdFailedToLoad(error.code, error.message)
            }
            SOURCE_NATIVE -> {
                val mapper = owner as NativeAdMapper2
                PremiumAdsAdapter.log("[Native] Ad failed to load: ${error.message}")
                mapper.loadCallback.onFailure(
                    AdError(102, error.message, "net.premiumads.sdk.adapter")
                )
            }
            else -> {
                // This branch is reached for SOURCE_NATIVE_WRAPPER and for any unlisted source
                // value, so owner must then be a NativeWrapperHolder.
                super.onAdFailedToLoad(error)
                val wrapper = owner as NativeWrapperHolder
                val h = wrapper.holder
                val container = h.container
                if (container != null) {
                    val adView = h.adView
                    if (adView != null) {
                        container.removeView(adView)
                    }
                }
                wrapper.listener.onAdFailedToLoad(error.code, error.message)
            }
        }
    }

    /**
     * Only the wrapper and direct banner sources act on load success; SOURCE_NATIVE and SOURCE_EEM
     * just fall through to the base listener.
     */
    override fun onAdLoaded() {
        when (source) {
            SOURCE_BANNER_WRAPPER, SOURCE_NATIVE_WRAPPER -> {
                super.onAdLoaded()
                val listener = when (source) {
                    SOURCE_BANNER_WRAPPER -> (owner as BannerWrapperHolder).listener
                    SOURCE_NATIVE_WRAPPER -> (owner as NativeWrapperHolder).listener
                    else -> return
                }
                listener.onAdLoaded()
            }
            SOURCE_BANNER -> {
                val holder = owner as BannerHolder
                PremiumAdsAdapter.log("[Banner] Ad loaded successfully")
                // The callback returned by onSuccess is stored so that later open, close,
                // impression and click events can reach it. Until this runs, those events are
                // dropped by the null-safe calls.
                holder.adCallback = holder.loadCallback.onSuccess(holder)
            }
            else -> super.onAdLoaded()
        }
    }

    /**
     * Open, close, impression and click all share one shape. Wrappers call super and then their
     * listener, direct banner and native owners log and forward to their stored callback, and
     * SOURCE_EEM only reaches super.
     */
    override fun onAdOpened() {
        when (source) {
            SOURCE_BANNER_WRAPPER, SOURCE_NATIVE_WRAPPER -> {
                super.onAdOpened()
                val listener = when (source) {
                    SOURCE_BANNER_WRAPPER -> (owner as BannerWrapperHolder).listener
                    SOURCE_NATIVE_WRAPPER -> (owner as NativeWrapperHolder).listener
                    else -> return
                }
                listener.onAdOpened()
            }
            SOURCE_BANNER -> {
                PremiumAdsAdapter.log("[Banner] Ad opened")
                (owner as BannerHolder).adCallback?.onAdOpened()
            }
            // For native owners the stored callback is nativeCallback, which may also be null,
            // making the event a no-op.
            SOURCE_NATIVE -> {
                PremiumAdsAdapter.log("[Native] Ad opened")
                (owner as NativeAdMapper2).nativeCallback?.onAdOpened()
            }
            else -> super.onAdOpened()
        }
    }

    override fun onAdClosed() {
        when (source) {
            SOURCE_BANNER_WRAPPER, SOURCE_NATIVE_WRAPPER -> {
                super.onAdClosed()
                val listener = when (source) {
                    SOURCE_BANNER_WRAPPER -> (owner as BannerWrapperHolder).listener
                    SOURCE_NATIVE_WRAPPER -> (owner as NativeWrapperHolder).listener
                    else -> return
                }
                listener.onAdClosed()
            }
            SOURCE_BANNER -> {
                PremiumAdsAdapter.log("[Banner] Ad closed")
                (owner as BannerHolder).adCallback?.onAdClosed()
            }
            SOURCE_NATIVE -> {
                PremiumAdsAdapter.log("[Native] Ad closed")
                (owner as NativeAdMapper2).nativeCallback?.onAdClosed()
            }
            else -> super.onAdClosed()
        }
    }

    override fun onAdImpression() {
        when (source) {
            SOURCE_BANNER_WRAPPER, SOURCE_NATIVE_WRAPPER -> {
                super.onAdImpression()
                val listener = when (source) {
                    SOURCE_BANNER_WRAPPER -> (owner as BannerWrapperHolder).listener
                    SOURCE_NATIVE_WRAPPER -> (owner as NativeWrapperHolder).listener
                    else -> return
                }
                listener.onAdImpression()
            }
            SOURCE_BANNER -> {
                PremiumAdsAdapter.log("[Banner] Impression recorded")
                (owner as BannerHolder).adCallback?.reportAdImpression()
            }
            SOURCE_NATIVE -> {
                PremiumAdsAdapter.log("[Native] Impression recorded")
                (owner as NativeAdMapper2).nativeCallback?.reportAdImpression()
            }
            else -> super.onAdImpression()
        }
    }

    override fun onAdClicked() {
        when (source) {
            SOURCE_BANNER_WRAPPER, SOURCE_NATIVE_WRAPPER -> {
                super.onAdClicked()
                val listener = when (source) {
                    SOURCE_BANNER_WRAPPER -> (owner as BannerWrapperHolder).listener
                    SOURCE_NATIVE_WRAPPER -> (owner as NativeWrapperHolder).listener
                    else -> return
                }
                listener.onAdClicked()
            }
            SOURCE_BANNER -> {
                PremiumAdsAdapter.log("[Banner] Click recorded")
                (owner as BannerHolder).adCallback?.reportAdClicked()
            }
            SOURCE_NATIVE -> {
                PremiumAdsAdapter.log("[Native] Click recorded")
                (owner as NativeAdMapper2).nativeCallback?.reportAdClicked()
            }
            else -> super.onAdClicked()
        }
    }

    /**
     * These are the values passed as source. Any other value is treated as SOURCE_NATIVE_WRAPPER
     * in onAdFailedToLoad, but only reaches super in the other handlers.
     */
    companion object {
        const val SOURCE_BANNER = 0
        const val SOURCE_NATIVE = 1
        const val SOURCE_EEM = 2
        const val SOURCE_BANNER_WRAPPER = 3
        const val SOURCE_NATIVE_WRAPPER = 4
    }
}
