/*
 * Parses cached crash reporting settings JSON.
 */
package settingsjson

import crashsettings.Settings
import org.json.JSONObject

class SettingsJsonParser {
    fun parseSettingsJson(json: JSONObject): Settings = Settings(json.getLong("expires_at"))
}
