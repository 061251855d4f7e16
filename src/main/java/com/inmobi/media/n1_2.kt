/* An InMobi native interaction listener (obfuscated name): a keeps the native ad or the VAST error it is handed. */
package com.inmobi.media

class n1_2 {
    var nativeAd: Ej_2? = null
    var vastError: sm? = null

    companion object {
        @JvmStatic
        fun a(listener: n1_2, nativeAd: Ej_2) {
            listener.nativeAd = nativeAd
        }

        @JvmStatic
        fun a(listener: n1_2, vastError: sm) {
            listener.vastError = vastError
        }
    }
}
