/*
 * Creates the internal ad of a waterfall's ad unit by format: a banner, or an interstitial that
 * shows full screen. Other formats have no internal ad.
 */
package app.waterfall

import ads.InternalAd
import ads.InternalFullscreenAd
import app.errors.ErrorListener
import io.bidmachine.AdsFormat
import io.bidmachine.protobuf.Waterfall

class GamAdUnitLoader : AdUnitLoader {
    override fun load(
        placement: String,
        requestId: String,
        format: AdsFormat,
        adUnit: Waterfall.Configuration.AdUnit,
        errorListener: ErrorListener,
    ): InternalAd? = when (format) {
        AdsFormat.Banner -> InternalAd(adUnit)
        AdsFormat.Interstitial -> InternalFullscreenAd(adUnit)
        else -> null
    }
}
