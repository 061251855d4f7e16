/*
 * A Button of Mintegral's dynamic ad views: a passes a click on it to its click listener.
 */
package com.mbridge.msdk.config.dynamic.baseview

import android.content.Context
import android.view.View
import android.widget.Button

class ComponentButton(context: Context) : Button(context) {
    var clickListener: ComponentClickListener? = null

    companion object {
        @JvmStatic
        fun a(component: ComponentButton, view: View) {
            component.clickListener?.onClick(view)
        }
    }
}
