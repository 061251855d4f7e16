/*
 * The privacy settings the publisher gave the SDK; null where the publisher set nothing.
 */
package privacy

class PublisherPrivacy(
    val consentString: String? = null,
    val gdprZone: Boolean? = null,
    val gdprConsent: Boolean? = null,
    val coppa: Boolean? = null,
    val ccpa: String? = null,
    val gpp: String? = null,
    val nonPersonalized: Boolean? = null,
    val gppSid: List<Int>? = null
)
