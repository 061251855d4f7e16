/*
 * A ScrollView of Mintegral's dynamic ad views: a passes a click on it to its click listener.
 */
package com.mbridge.msdk.config.dynamic.baseview

import android.content.Context
import android.view.View
import android.widget.ScrollView

class ComponentScrollView(context: Context) : ScrollView(context) {
    var clickListener: ComponentClickListener? = null

    companion object {
        @JvmStatic
        fun a(component: ComponentScrollView, view: View) {
            component.clickListener?.onClick(view)
        }
    }
}
