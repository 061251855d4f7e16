/* Shows Moloco content in its layout when the view is attached to a window, and then stops listening. */
package com.moloco.sdk.internal

import android.view.View
import android.widget.FrameLayout

class ShowOnAttachListener(val view: View, val target: DeferredLayoutContent, val layout: FrameLayout) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        view.removeOnAttachStateChangeListener(this)
        DeferredLayoutContent.a(target, layout)
    }

    override fun onViewDetachedFromWindow(v: View) {}
}
