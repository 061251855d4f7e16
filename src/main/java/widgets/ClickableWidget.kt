/*
 * A widget that takes clicks, bound to the context it is made with.
 */
package widgets

import android.content.Context
import android.view.View

class ClickableWidget(context: Context) : View(context)
