/*
 * Stand-in for the UI runtime's compose view under its renamed name: c and b hand a key event and
 * a motion event to the view and give whether it handled them.
 */
package M0

import android.content.Context
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.FrameLayout

open class w_2(context: Context) : FrameLayout(context) {
    companion object {
        @JvmStatic
        fun c(view: w_2, event: KeyEvent): Boolean = view.dispatchKeyEvent(event)

        @JvmStatic
        fun b(view: w_2, event: MotionEvent): Boolean = view.dispatchTouchEvent(event)
    }
}
