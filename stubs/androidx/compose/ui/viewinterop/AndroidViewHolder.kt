/*
 * Stand-in for Compose UI's AndroidViewHolder: the Android view group that embeds a view in a
 * composition, and whether that view is being drawn by the composition.
 */
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import android.view.ViewGroup

open class AndroidViewHolder(context: Context, val view: View) : ViewGroup(context) {
    var isDrawing = false

    init {
        addView(view)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        view.layout(0, 0, right - left, bottom - top)
    }
}
