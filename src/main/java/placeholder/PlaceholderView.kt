/*
 * The view that holds an ad's place while nothing is shown in it.
 */
package placeholder

import android.content.Context
import android.view.View

class PlaceholderView(context: Context) : View(context)
