/*
 * A plain view of Mintegral's dynamic ad views: a passes a click on it to its click listener.
 */
package com.mbridge.msdk.config.dynamic.baseview

import android.content.Context
import android.view.View

class ComponentInduceClickView(context: Context) : View(context) {
    var clickListener: ComponentClickListener? = null

    companion object {
        @JvmStatic
        fun a(component: ComponentInduceClickView, view: View) {
            component.clickListener?.onClick(view)
        }
    }
}
