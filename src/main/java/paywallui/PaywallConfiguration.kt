/*
 * What a paywall shows: its packages, images and colours, and the footer's links.
 */
package paywallui

import java.net.URL

data class PaywallConfiguration(
    val packageIds: List<String>,
    val images: PaywallImages,
    val colors: ColorInformation,
    val displayRestorePurchases: Boolean = true,
    val termsOfServiceURL: URL? = null,
    val privacyURL: URL? = null
)
