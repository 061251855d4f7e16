/*
 * Told when InMobi's unified ids have been fetched: the response, or the error.
 */
package com.inmobi.unifiedId

import org.json.JSONObject

fun interface InMobiUnifiedIdInterface {
    fun onFetchCompleted(response: JSONObject?, error: Error?)
}
