/*
 * Stand-in for PubMatic's crash reporter: b keeps the result of the last crash upload.
 */
package com.pubmatic.sdk.crashanalytics

import com.pubmatic.sdk.common.network.POBNetworkResult

object POBCrashReporter {
    @JvmStatic
    var lastResult: POBNetworkResult? = null

    @JvmStatic
    fun b(result: POBNetworkResult?) {
        lastResult = result
    }
}
