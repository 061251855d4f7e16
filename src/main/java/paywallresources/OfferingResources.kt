/* The paywall components of an offering and the images and other assets they refer to. */
package paywallresources

import app.paywall.content.O0_2
import app.util2.CommonUtils

object OfferingResources {
    @JvmStatic
    fun components(offering: app.purchases2.Offering): O0_2? = CommonUtils.getComponentsConfig(offering)

    @JvmStatic
    fun resourceUris(components: O0_2): gd.PaywallAssets = CommonUtils.collectReferencedUris(components)
}
