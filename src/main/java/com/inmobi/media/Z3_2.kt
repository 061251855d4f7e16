/* An InMobi ad container binder (obfuscated name): a keeps the container an ad view is shown in. */
package com.inmobi.media

import android.view.ViewGroup

class Z3_2 {
    var container: ViewGroup? = null
    var adView: Jq? = null

    companion object {
        @JvmStatic
        fun a(binder: Z3_2, container: ViewGroup, adView: Jq) {
            binder.container = container
            binder.adView = adView
        }
    }
}
