/*
 * Mintegral's click listener of a view: runs the click action, when there is one.
 */
package com.mbridge.msdk.config.dynamic.baseview

import android.view.View

class ComponentClickListener(val onClick: (() -> Unit)?) : View.OnClickListener {
    override fun onClick(view: View) {
        onClick?.invoke()
    }
}
