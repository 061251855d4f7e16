/* Stand-in for Vungle's obfuscated Android platform: keeps the app set id Play services hand it. */
package com.vungle.ads.internal.platform

import com.google.android.gms.appset.AppSetIdInfo

class c_2 {
    var appSetId: String? = null

    companion object {
        @JvmStatic
        fun a(platform: c_2, info: AppSetIdInfo) {
            platform.appSetId = info.id
        }
    }
}
