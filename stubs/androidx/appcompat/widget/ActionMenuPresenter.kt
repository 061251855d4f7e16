/*
 * Stand-in for appcompat's ActionMenuPresenter: h hides the overflow menu, and u is the overflow
 * popup while one is open.
 */
package androidx.appcompat.widget

import android.widget.PopupWindow

class ActionMenuPresenter {
    @JvmField
    var u: OverflowPopup? = null

    fun h(): Boolean {
        val popup = u ?: return false
        popup.i.dismiss()
        return true
    }

    /** An overflow popup: b tells whether it shows, i is its window. */
    class OverflowPopup(@JvmField val i: PopupWindow) {
        fun b(): Boolean = i.isShowing
    }
}
