/* Stand-in for an obfuscated Vungle ad widget: keeps where it was last touched. */
package com.vungle.ads.internal.ui.view

class m {
    var lastTouch: Pair<Float, Float>? = null

    companion object {
        @JvmStatic
        fun a(widget: m, x: Float, y: Float) {
            widget.lastTouch = x to y
        }
    }
}
