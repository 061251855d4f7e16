/*
 * The paywall of an offering: the template that draws it, with its images and the product ids it
 * shows, and the paywall's own components where it has them, as the backend gives them.
 */
package content

class PaywallContent(
    val templateName: String,
    val config: Config = Config(Images(null, null, null)),
    val assetBaseUrl: java.net.URL? = null,
    val components: org.json.JSONObject? = null
) {
    /** The template's settings, with its images. */
    class Config(private val images: Images, val productIds: List<String> = emptyList()) {
        fun images(): Images = images
    }

    /** The paths of the template's images, under the asset base address. */
    class Images(val primary: String?, val secondary: String?, val tertiary: String?)
}
