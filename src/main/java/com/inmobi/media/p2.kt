/* An InMobi ad view (obfuscated name): a adds the impression layout to the view's container. */
package com.inmobi.media

import android.view.ViewGroup
import android.widget.RelativeLayout

class p2(val container: ViewGroup) {
    companion object {
        @JvmStatic
        fun a(view: p2, layout: RelativeLayout) {
            view.container.addView(layout)
        }
    }
}
