/* The paywall components of an offering and the images and other assets they refer to. */
package paywallresources

import app.paywall.content.PaywallComponentTree
import app.util2.CommonUtils

object OfferingResources {
    @JvmStatic
    fun components(offering: app.purchases2.Offering): PaywallComponentTree? = CommonUtils.getComponentsConfig(offering)

    @JvmStatic
    fun resourceUris(components: PaywallComponentTree): gd.PaywallAssets = CommonUtils.collectReferencedUris(components)
}
