/*
 * How strictly a request's privacy mode restricts it.
 */
package io.bidmachine.protobuf.sdk;

public enum RestrictionMode {
    RESTRICTION_MODE_STRICT,
    RESTRICTION_MODE_MODERATE,
    RESTRICTION_MODE_OPEN
}
