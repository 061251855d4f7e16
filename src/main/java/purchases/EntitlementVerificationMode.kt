/*
 * Whether entitlement responses are signature-checked: not at all, or checked and reported.
 */
package purchases

enum class EntitlementVerificationMode { DISABLED, INFORMATIONAL }
