/*
 * A privacy rule that restricts what an ad request may carry.
 */
package privacy

enum class Restriction { COPPA, NON_PERSONALIZED, GDPR_NO_CONSENT, CCPA_OPT_OUT, NONE }
