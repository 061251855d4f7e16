/*
 * Fetches one ad unit's configuration from the configuration service with a blocking GET. The
 * answer is a JSON object with a status and a config object. A failed connection, another HTTP
 * code or an unreadable body gives the status "error" and no configuration.
 */
package app.config

import android.content.Context
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.json.JSONException
import org.json.JSONObject

/** Address of the configuration service; the ad unit goes in its adunit query parameter. */
@Volatile
var adConfigUrl: String = ""

fun fetchAdConfig(context: Context, adUnit: String): AdConfigResponse {
    return try {
        val connection = URL(adConfigUrl + "?adunit=" + URLEncoder.encode(adUnit, "UTF-8"))
            .openConnection() as HttpURLConnection
        connection.connectTimeout = 10000
        connection.readTimeout = 10000
        try {
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                return AdConfigResponse("error", null)
            }
            val body = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
            AdConfigResponse(body.optString("status"), body.optJSONObject("config")?.let { AdConfig2(it) })
        } finally {
            connection.disconnect()
        }
    } catch (e: IOException) {
        AdConfigResponse("error", null)
    } catch (e: JSONException) {
        AdConfigResponse("error", null)
    }
}
