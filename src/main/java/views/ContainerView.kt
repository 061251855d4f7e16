/*
 * A view that holds a screen's content: update takes the action it runs when dismissed, its view
 * options, the key of what it shows and its size, and lays it out again.
 */
package views

import android.content.Context
import android.widget.FrameLayout
import layout.SizeValue

class ContainerView(context: Context) : FrameLayout(context) {
    var onDismiss: (() -> Any?)? = null
    var config: ViewConfig? = null
    var contentKey: String? = null
    var size: SizeValue? = null

    fun update(onDismiss: () -> Any?, config: ViewConfig, contentKey: String, size: SizeValue) {
        this.onDismiss = onDismiss
        this.config = config
        this.contentKey = contentKey
        this.size = size
        requestLayout()
    }
}
