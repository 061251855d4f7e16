/*
 * Crash settings for a JSON format that is not known: the defaults, cached for an hour.
 */
package shared

import org.json.JSONObject
import settings.Settings
import settings.SettingsTransform
import timing.TimeProvider

class DefaultSettingsTransform : SettingsTransform {
    override fun buildFromJson(currentTimeProvider: TimeProvider, json: JSONObject): Settings =
        Settings(currentTimeProvider.getCurrentTimeMillis() + CACHE_DURATION_SECONDS * 1000L)

    companion object {
        const val CACHE_DURATION_SECONDS = 3600
    }
}
