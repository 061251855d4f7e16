/*
 * Stand-in for an obfuscated Vungle ad widget: keeps where it was last touched, and passes a click
 * on it to its listener.
 */
package com.vungle.ads.internal.ui.view

import android.view.View

class m {
    var lastTouch: Pair<Float, Float>? = null
    var clickListener: View.OnClickListener? = null

    companion object {
        @JvmStatic
        fun a(widget: m, x: Float, y: Float) {
            widget.lastTouch = x to y
        }

        @JvmStatic
        fun a(widget: m, view: View) {
            widget.clickListener?.onClick(view)
        }
    }
}
