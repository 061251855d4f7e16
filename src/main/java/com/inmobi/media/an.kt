/* InMobi's unified id fetch (obfuscated name): b tells the listener the response and error. */
package com.inmobi.media

import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import org.json.JSONObject

class an {
    companion object {
        @JvmStatic
        fun b(listener: InMobiUnifiedIdInterface, response: JSONObject, error: Error) {
            listener.onFetchCompleted(response, error)
        }
    }
}
