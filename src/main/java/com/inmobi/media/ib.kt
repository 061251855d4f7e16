/* An InMobi ad view factory (obfuscated name): a keeps the asset or native ad it builds a view for, with the context. */
package com.inmobi.media

import android.content.Context

class ib {
    var built: Any? = null
    var context: Context? = null

    companion object {
        @JvmStatic
        fun a(factory: ib, asset: i1_2, context: Context) {
            factory.built = asset
            factory.context = context
        }

        @JvmStatic
        fun a(factory: ib, nativeAd: Ej_2, context: Context) {
            factory.built = nativeAd
            factory.context = context
        }
    }
}
