/*
 * The loaded internal ads of a waterfall, by format.
 */
package app.waterfall

import ads.InternalAd
import io.bidmachine.AdsFormat

class AdUnitSet {
    private val ads = HashMap<AdsFormat, MutableList<InternalAd>>()

    fun add(format: AdsFormat, ad: InternalAd) {
        ads.getOrPut(format) { ArrayList() }.add(ad)
    }

    fun find(format: AdsFormat): InternalAd? = ads[format]?.maxByOrNull { it.adUnit.price }

    fun countFor(format: AdsFormat): Int = ads[format]?.size ?: 0
}
