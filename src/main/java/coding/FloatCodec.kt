/*
 * Creates the ad object for a placement from an ad source.
 */
package coding

import loading.AdLoader

object FloatCodec {
    @JvmStatic
    fun create(adSource: Any?, placementId: String): AdLoader.Ad {
        require(placementId.isNotEmpty()) { "No placement id" }
        return AdLoader.Ad(adSource, placementId)
    }
}
