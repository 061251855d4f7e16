/*
 * Stand-in for Vungle's obfuscated Android platform: keeps the app set id Play services hand it, and
 * hands its user agent to a consumer.
 */
package com.vungle.ads.internal.platform

import com.google.android.gms.appset.AppSetIdInfo
import consumers.ValueConsumer

class c_2 {
    var appSetId: String? = null
    var userAgent: String? = null

    companion object {
        @JvmStatic
        fun a(platform: c_2, info: AppSetIdInfo) {
            platform.appSetId = info.id
        }

        @JvmStatic
        fun a(platform: c_2, consumer: ValueConsumer) {
            consumer.accept(platform.userAgent)
        }
    }
}
