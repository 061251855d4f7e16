/*
 * Groups a named privacy setup: restriction mode, publisher and platform consent, partners, group
 * and data restrictions, and a SessionIdHolder. Construction passes the mode and its name to
 * E_2.u.
 */
package app.privacy

import com.moloco.sdk.internal.E_2
import io.bidmachine.DataRestrictionsImpl

internal data class PrivacyConfig(
    val name: String,
    val privacyRestrictionMode: Int,
    val publisherPrivacySettings: PublisherPrivacySettings,
    val platformSettings: PlatformPrivacySettings,
    val partners: List<Any?>,
    val privacyGroupRestrictions: PrivacyGroupRestrictions,
    val dataRestrictions: DataRestrictionsImpl,
    val transformer: SessionIdHolder
) {
    init {
        E_2.u(privacyRestrictionMode, "privacyRestrictionMode")
    }
}
