/* The view that shows an ad's content. */
package mraidcontent

import android.content.Context
import android.widget.FrameLayout

open class AdContentView(context: Context) : FrameLayout(context)
