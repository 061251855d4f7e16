/*
 * Mintegral's style component: j passes a click on a styled view to the component's click
 * listener.
 */
package com.mbridge.msdk.config.component.style

import android.view.View
import com.mbridge.msdk.config.dynamic.baseview.a_2

class StyleCpt {
    var clickListener: a_2? = null

    companion object {
        @JvmStatic
        fun j(component: StyleCpt, view: View) {
            component.clickListener?.onClick(view)
        }
    }
}
