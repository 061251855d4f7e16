/*
 * Holds consent values set by the publisher (GDPR, COPPA, CCPA, GPP and a non-personalized flag),
 * each optional.
 */
package app.privacy

internal data class PublisherPrivacySettings(
    val gdprConsentString: String?,
    val subjectToGdpr: Boolean?,
    val consentGranted: Boolean?,
    val coppa: Boolean?,
    val ccpa: String?,
    val gppString: String?,
    val gppIds: List<Int?>?,
    val nonPersonalized: Boolean?
)
