/*
 * How a shape's corners are drawn. The companion loads a drawable through the given context.
 */
package corners

import android.content.Context
import android.graphics.drawable.Drawable

abstract class CornerStyle {
    companion object {
        @JvmStatic
        fun loadDrawable(context: Context, resourceId: Int): Drawable? = context.getDrawable(resourceId)
    }
}
