/* Stand-in for an obfuscated Vungle click handler: a passes a click on to the presenter's listener. */
package com.vungle.ads.internal.ui.view

import android.view.View
import com.vungle.ads.internal.n1_2

object k_2 {
    @JvmStatic
    fun a(presenter: n1_2, view: View) {
        presenter.clickListener?.onClick(view)
    }
}
