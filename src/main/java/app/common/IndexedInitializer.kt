/*
 * Initializers for lazy values, chosen by index. Index 3 reads the GDPR consent of platform
 * privacy settings from their TCF v2 string, else from their TCF v1 string.
 */
package app.common

import app.privacy.GdprConsent
import app.privacy.PlatformPrivacySettings

class IndexedInitializer(private val owner: Any?, private val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        val settings = owner as PlatformPrivacySettings
        return GdprConsent.parse(settings.tcfV2, GdprConsent.TCF_V2_PURPOSE_ONE)
            ?: GdprConsent.parse(settings.tcfV1, GdprConsent.TCF_V1_PURPOSE_ONE)
    }
}
