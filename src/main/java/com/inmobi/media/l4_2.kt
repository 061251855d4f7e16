/* An InMobi ad view part (obfuscated name): a passes a click on it to its listener. */
package com.inmobi.media

import android.view.View

class l4_2 {
    var clickListener: View.OnClickListener? = null

    companion object {
        @JvmStatic
        fun a(part: l4_2, view: View) {
            part.clickListener?.onClick(view)
        }
    }
}
