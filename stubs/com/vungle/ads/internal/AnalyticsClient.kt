/* Stand-in for Vungle's AnalyticsClient: b keeps each SDK error reported, with its reason, message and log entry. */
package com.vungle.ads.internal

import com.vungle.ads.internal.protos.Sdk
import com.vungle.ads.internal.util.s_2

object AnalyticsClient {
    val errors = ArrayList<Triple<Sdk.SDKError.Reason, String, s_2>>()

    @JvmStatic
    fun b(reason: Sdk.SDKError.Reason, message: String, entry: s_2) {
        errors.add(Triple(reason, message, entry))
    }
}
