/*
 * Sizes a disclaimer label's text after the ad view it sits on: each layout of that view sets the
 * text size, in pixels, to the view's height times the ratio.
 */
package app.privacy

import android.util.TypedValue
import android.view.View
import java.lang.ref.WeakReference

class LayoutChangeListener(val label: DisclaimerView, val ratio: Float) : View.OnLayoutChangeListener {
    var anchorRef: WeakReference<*>? = null

    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, (bottom - top) * ratio)
    }
}
