/*
 * The paywall of an offering: the template that draws it, with its images, the product ids it
 * shows, whether it offers restore and its terms and privacy links, and the paywall's own components where it has them, as the backend gives them.
 */
package content

class PaywallContent(
    val templateName: String,
    val config: Config = Config(Images(null, null, null)),
    val assetBaseUrl: java.net.URL? = null,
    val components: org.json.JSONObject? = null
) {
    /** The template's settings, with its images. */
    class Config(
        private val images: Images,
        val productIds: List<String> = emptyList(),
        val displayRestorePurchases: Boolean = true,
        val termsOfServiceURL: java.net.URL? = null,
        val privacyURL: java.net.URL? = null,
    ) {
        fun images(): Images = images
    }

    /** The paths of the template's images, under the asset base address. */
    class Images(val primary: String?, val secondary: String?, val tertiary: String?)
}
