/*
 * Creates the internal ad of one ad unit in a waterfall, or null when it can't.
 */
package app.waterfall

import ads.InternalAd
import app.errors.ErrorListener
import io.bidmachine.AdsFormat
import io.bidmachine.protobuf.Waterfall

fun interface AdUnitLoader {
    fun load(
        placement: String,
        requestId: String,
        format: AdsFormat,
        adUnit: Waterfall.Configuration.AdUnit,
        errorListener: ErrorListener,
    ): InternalAd?
}
