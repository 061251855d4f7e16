/* Stand-in for an obfuscated Vungle ad view control: a passes a click on it to its listener. */
package com.vungle.ads.internal.ui.view

import android.view.View

class m {
    var clickListener: View.OnClickListener? = null

    companion object {
        @JvmStatic
        fun a(control: m, view: View) {
            control.clickListener?.onClick(view)
        }
    }
}
