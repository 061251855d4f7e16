/* Where a BidMachine ad is placed: its banner size, if any, and its placement id. */
package io.bidmachine

class AdPlacementConfig private constructor(val bannerSize: BannerAdSize?, val placementId: String?) {

    class Builder(private val bannerSize: BannerAdSize?) {
        private var placementId: String? = null

        fun withPlacementId(placementId: String?): Builder = apply { this.placementId = placementId }

        fun build(): AdPlacementConfig = AdPlacementConfig(bannerSize, placementId)
    }

    companion object {
        @JvmStatic
        fun bannerBuilder(size: BannerAdSize): Builder = Builder(size)
    }
}
