/*
 * Builds crash reporting settings from the settings JSON of one format version.
 */
package settings

import org.json.JSONObject
import timing.TimeProvider

interface SettingsTransform {
    fun buildFromJson(currentTimeProvider: TimeProvider, json: JSONObject): Settings
}
