/*
 * The data restrictions in force for requests: the merged per-group actions together with the
 * publisher's and the platform's privacy settings that produced them.
 */
package io.bidmachine

import app.privacy.PlatformPrivacySettings
import app.privacy.PrivacyGroupRestrictions
import app.privacy.PublisherPrivacySettings

class DataRestrictionsImpl internal constructor(
    internal val groupRestrictions: PrivacyGroupRestrictions,
    internal val publisherSettings: PublisherPrivacySettings,
    internal val platformSettings: PlatformPrivacySettings
)
