/* Stand-in for an obfuscated Vungle ad view holder: pads the view below the top system inset it is handed. */
package com.vungle.ads.internal.ui

import android.view.View
import insets.WindowInsetsData

class l_2 {
    companion object {
        @JvmStatic
        fun a(holder: l_2, view: View, insets: WindowInsetsData): WindowInsetsData {
            view.setPadding(view.paddingLeft, insets.systemTop(), view.paddingRight, view.paddingBottom)
            return insets
        }
    }
}
