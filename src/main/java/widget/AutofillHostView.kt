/*
 * A view that hosts autofill content.
 */
package widget

import android.content.Context
import android.widget.FrameLayout

open class AutofillHostView(context: Context) : FrameLayout(context)
