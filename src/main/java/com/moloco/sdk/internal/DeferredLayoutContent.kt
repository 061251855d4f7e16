/* Moloco content that is shown in a layout once the layout is attached to a window: a shows it there. */
package com.moloco.sdk.internal

import android.view.View
import android.widget.FrameLayout

class DeferredLayoutContent(val content: View) {
    companion object {
        @JvmStatic
        fun a(target: DeferredLayoutContent, layout: FrameLayout) {
            layout.addView(target.content)
        }
    }
}
