/*
 * Stand-in for an obfuscated Chartboost JSON helper: a reads the string under a key, null when absent.
 */
package com.chartboost.sdk.impl

import org.json.JSONObject

object k2_2 {
    @JvmStatic
    fun a(json: JSONObject, key: String): String? = if (json.has(key)) json.optString(key) else null
}
