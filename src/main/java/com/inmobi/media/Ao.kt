/* InMobi's click handler of an ad view's control (obfuscated name). */
package com.inmobi.media

import android.view.View

object Ao {
    @JvmStatic
    fun a(control: Bo, view: View) {
        control.clickListener?.onClick(view)
    }
}
