/*
 * A paywall's texts in one language, as templates: the shared fields, and per package identifier
 * the fields that package overrides.
 */
package localization

class LocalizedConfig(
    val title: String,
    val subtitle: String?,
    val cta: String,
    val footerPlans: String?,
    val redeemOfferBanner: String?,
    val badge: String?,
    val offerTag: String?,
    val planTitleOverride: String?,
    val complianceText: String?,
    val options: List<LocalizedOption>,
    val restrictedCountries: List<String>,
    val overrides: Map<String, PlanOverride>,
) {
    /** The fields one package shows instead of the shared ones. */
    class PlanOverride(
        val price: String?,
        val badge: String?,
        val offerTag: String?,
        val planTitleOverride: String?,
        val complianceText: String?,
    )
}
