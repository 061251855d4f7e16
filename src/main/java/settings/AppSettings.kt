/* Crash-reporting settings: when they expire, the session limits, the features, and the on-demand upload rate and backoff. */
package settings

import features.FeatureFlags
import session.SessionSettings

data class AppSettings(
    val expiresAtMillis: Long,
    val sessionSettings: SessionSettings,
    val featureFlags: FeatureFlags,
    val onDemandUploadRatePerMinute: Double,
    val onDemandBackoffBase: Double,
    val onDemandBackoffStepDurationSeconds: Int,
)
