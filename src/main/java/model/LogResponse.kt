/*
 * The log backend's answer: how long to wait before the next request, read from its JSON.
 */
package model

import java.io.Reader
import org.json.JSONObject

class LogResponse(val nextRequestMillis: Long) {
    companion object {
        @JvmStatic
        fun fromReader(reader: Reader): LogResponse =
            LogResponse(JSONObject(reader.readText()).optLong("nextRequestWaitMillis", 0L))
    }
}
