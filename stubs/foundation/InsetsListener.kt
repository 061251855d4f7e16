/*
 * Stand-in for the UI runtime's window insets listener: keeps the last insets a view was given,
 * asks for them when the view is attached, and follows inset animations.
 */
package foundation

import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsAnimation

class InsetsListener : View.OnApplyWindowInsetsListener, View.OnAttachStateChangeListener {
    var insets: WindowInsets? = null

    val animationCallback = object : WindowInsetsAnimation.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE) {
        override fun onProgress(insets: WindowInsets, runningAnimations: MutableList<WindowInsetsAnimation>): WindowInsets {
            this@InsetsListener.insets = insets
            return insets
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        this.insets = insets
        return insets
    }

    override fun onViewAttachedToWindow(view: View) {
        view.requestApplyInsets()
    }

    override fun onViewDetachedFromWindow(view: View) {}
}
