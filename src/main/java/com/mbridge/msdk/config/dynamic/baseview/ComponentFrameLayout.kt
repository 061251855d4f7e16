/*
 * A FrameLayout of Mintegral's dynamic ad views: a passes a click on it to its click listener.
 */
package com.mbridge.msdk.config.dynamic.baseview

import android.content.Context
import android.view.View
import android.widget.FrameLayout

class ComponentFrameLayout(context: Context) : FrameLayout(context) {
    var clickListener: ComponentClickListener? = null

    companion object {
        @JvmStatic
        fun a(component: ComponentFrameLayout, view: View) {
            component.clickListener?.onClick(view)
        }
    }
}
