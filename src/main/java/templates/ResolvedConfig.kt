/*
 * The texts of a paywall for one package, with every template variable filled.
 */
package templates

import localization.LocalizedOption

data class ResolvedConfig(
    val title: String,
    val subtitle: String?,
    val cta: String,
    val footerPlans: String?,
    val redeemOfferBanner: String?,
    val badge: String?,
    val offerTag: String?,
    val planTitleOverride: String?,
    val complianceText: String?,
    val price: String?,
    val options: List<LocalizedOption>,
    val restrictedCountries: List<String>,
)
