/* An InMobi ad view part (obfuscated name): a passes a click on it to its listener, or keeps the container an ad view is shown in. */
package com.inmobi.media

import android.view.View
import android.view.ViewGroup

class Z3_2 {
    var clickListener: View.OnClickListener? = null
    var container: ViewGroup? = null
    var adView: Jq? = null

    companion object {
        @JvmStatic
        fun a(part: Z3_2, view: View) {
            part.clickListener?.onClick(view)
        }

        @JvmStatic
        fun a(binder: Z3_2, container: ViewGroup, adView: Jq) {
            binder.container = container
            binder.adView = adView
        }
    }
}
