/*
 * User-agent client hints metadata: brands, versions, platform, device model and form factors.
 * allowedFormFactors names the form factors a value may take.
 */
package useragent

data class AgentMetadata(
    val brandVersionList: List<BrandVersion>,
    val fullVersion: String?,
    val platform: String?,
    val platformVersion: String?,
    val architecture: String?,
    val model: String?,
    val mobile: Boolean,
    val bitness: Int,
    val wow64: Boolean,
    val formFactors: List<String>,
) {
    companion object {
        @JvmField
        val allowedFormFactors: Set<String> = setOf("Automotive", "Desktop", "Mobile", "Tablet", "XR", "EInk", "Watch")
    }
}
