/* InMobi's timeout settings: a reads a timeout in milliseconds from its JSON, or the default. */
package com.inmobi.unification.sdk.model.initialization

import org.json.JSONObject

object TimeoutConfigurations {
    @JvmStatic
    fun a(json: JSONObject, defaultTimeout: Int): Int = json.optInt("timeout", defaultTimeout)
}
