/*
 * Reads the crash reporting settings cached in a JSON file.
 */
package settings

import java.io.File
import org.json.JSONObject

class CachedSettingsIo(val file: File) {
    fun readCachedSettings(): JSONObject? = if (file.exists()) JSONObject(file.readText()) else null
}
