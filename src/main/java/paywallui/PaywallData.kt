/*
 * A paywall: its template, its configuration, the base URL of its assets and its texts by locale.
 */
package paywallui

import java.net.URL

data class PaywallData(
    val templateName: String,
    val config: PaywallConfiguration,
    val assetBaseURL: URL,
    val localization: Map<String, LocalizedConfiguration>
) {
    companion object
}
