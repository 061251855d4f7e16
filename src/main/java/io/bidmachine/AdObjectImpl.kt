/* A BidMachine ad object: the callback of its process and the unified ad it shows (e tells it whether it is viewable). */
package io.bidmachine

open class AdObjectImpl(val adProcessCallback: AdProcessCallback, val unifiedAd: UnifiedAd) {
    fun interface UnifiedAd {
        fun e(isViewable: Boolean)
    }
}
