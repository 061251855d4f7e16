/*
 * The privacy restrictions a request reports.
 */
package io.bidmachine.protobuf.sdk;

public enum RestrictionKind {
    RESTRICTION_KIND_NONE,
    RESTRICTION_KIND_COPPA,
    RESTRICTION_KIND_NON_PERSONALIZED,
    RESTRICTION_KIND_GDPR_NO_CONSENT,
    RESTRICTION_KIND_CCPA_OPT_OUT
}
