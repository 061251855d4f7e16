/*
 * Mintegral's style component: j passes a click on a styled view to the component's click
 * listener.
 */
package com.mbridge.msdk.config.component.style

import android.view.View
import com.mbridge.msdk.config.dynamic.baseview.ComponentClickListener

class StyleCpt {
    var clickListener: ComponentClickListener? = null

    companion object {
        @JvmStatic
        fun j(component: StyleCpt, view: View) {
            component.clickListener?.onClick(view)
        }
    }
}
