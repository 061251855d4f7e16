/* Stand-in for Vungle's obfuscated initializer: keeps the app id it is started with and tells the callback it is ready. */
package com.vungle.ads.internal

import android.content.Context
import app.sdkinit.InitCallback

class t2_2 {
    var appId: String? = null

    companion object {
        @JvmStatic
        fun a(initializer: t2_2?, context: Context?, appId: String?, callback: InitCallback?) {
            initializer!!.appId = appId
            callback?.onSuccess()
        }
    }
}
