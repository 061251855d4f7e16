/* An InMobi native interaction listener (obfuscated name): a keeps the native ad (with a markup), the VAST error or the task and callback it is handed. */
package com.inmobi.media

import app.adtasks.AdTask
import app.adtasks.AdTaskCallback

class n1_2 {
    var nativeAd: Ej_2? = null
    var vastError: sm? = null
    var markup: String? = null
    var task: Pair<AdTask, AdTaskCallback>? = null

    companion object {
        @JvmStatic
        fun a(listener: n1_2, nativeAd: Ej_2, markup: String) {
            listener.nativeAd = nativeAd
            listener.markup = markup
        }

        @JvmStatic
        fun a(listener: n1_2, task: AdTask, callback: AdTaskCallback) {
            listener.task = task to callback
        }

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
