/*
 * Why user data may be restricted: no restriction, a child-directed app, GDPR without consent, a
 * CCPA opt-out, or non-personalised ads.
 */
package app.privacy

enum class PrivacyRestriction {
    NONE,
    COPPA,
    GDPR_NO_CONSENT,
    CCPA_OPT_OUT,
    NON_PERSONALIZED
}
