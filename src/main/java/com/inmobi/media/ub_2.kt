/* An InMobi native ad renderer (obfuscated name): a keeps the native ad and the markup it is handed, or the three values of an event. */
package com.inmobi.media

class ub_2 {
    var nativeAd: Ej_2? = null
    var markup: String? = null
    var event: Triple<String?, String?, String?>? = null

    companion object {
        @JvmStatic
        fun a(renderer: ub_2?, first: String?, second: String?, third: String?) {
            renderer!!.event = Triple(first, second, third)
        }

        @JvmStatic
        fun a(nativeAd: Ej_2, renderer: ub_2, markup: String?) {
            renderer.nativeAd = nativeAd
            renderer.markup = markup
        }
    }
}
