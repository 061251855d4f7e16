/* Parses crash-reporting settings from their JSON. */
package settings

import clock.TimeProvider
import org.json.JSONObject

interface SettingsParser {
    fun parseSettings(timeProvider: TimeProvider, json: JSONObject): AppSettings
}
