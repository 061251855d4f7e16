/*
 * Holds platform consent values for TCF v1, TCF v2, CCPA and GPP, all optional, plus a payload
 * built lazily once on first access.
 */
package app.privacy

import app.common.IndexedInitializer

internal data class PlatformPrivacySettings(
    val tcfV1: String?,
    val tcfV1Subject: Boolean?,
    val tcfV2: String?,
    val tcfV2Subject: Boolean?,
    val ccpa: String?,
    val gppString: String?,
    val gppIds: List<Int?>?
) {
    val lazyPayload: Lazy<Any?> = lazy(IndexedInitializer(this, 3))

    val rawValue: String?
        get() = gppString
}
