/*
 * The InMobi SDK's start: a starts it for an account with the consent given, and tells the
 * listener; an empty account id is an error.
 */
package com.inmobi.sdk

import android.content.Context
import org.json.JSONObject

object InMobiSdk {
    var accountId: String? = null
    var consent: JSONObject? = null

    @JvmStatic
    fun a(context: Context?, accountId: String?, consent: JSONObject?, listener: SdkInitializationListener?) {
        if (accountId.isNullOrEmpty()) {
            listener?.onInitializationComplete(Error("Account id cannot be empty"))
            return
        }
        this.accountId = accountId
        this.consent = consent
        listener?.onInitializationComplete(null)
    }
}
