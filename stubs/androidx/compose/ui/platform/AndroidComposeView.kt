/*
 * Stand-in for Compose UI's AndroidComposeView: the Android view that owns a composition, with
 * the holder of embedded Android views and the drag-and-drop manager.
 */
package androidx.compose.ui.platform

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.node.Owner

class AndroidComposeView(context: Context) : ViewGroup(context), Owner {
    val androidViewsHandler: ViewGroup = FrameLayout(context)

    val dragAndDropManager: Any = p0.a_2()

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        for (index in 0 until childCount) {
            getChildAt(index).layout(0, 0, right - left, bottom - top)
        }
    }
}
