/*
 * A plain widget bound to the context it is made with.
 */
package widgets

import android.content.Context
import android.widget.FrameLayout

class ContextWidget(context: Context) : FrameLayout(context)
