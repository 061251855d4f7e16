/*
 * The package selected on a paywall, with the pricing phases of the option it is bought with;
 * purchasePackage and entity are the package under the names the panels and stacks read.
 */
package paywallui

import com.revenuecat.purchases.Package
import com.revenuecat.purchases.models.PricingPhase

data class SelectedPackageInfo(val rcPackage: Package, val details: List<PricingPhase>? = null) {
    val purchasePackage: Package
        get() = rcPackage

    val entity: Package
        get() = rcPackage
}
