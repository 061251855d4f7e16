/*
 * A plain widget bound to the context it is made with; it gives the listener for a click on its
 * close button.
 */
package widgets

import android.content.Context
import android.widget.FrameLayout

class ContextWidget(context: Context, private val onCloseClickListener: () -> Unit = {}) : FrameLayout(context) {
    fun getOnCloseClickListener(): () -> Unit = onCloseClickListener
}
