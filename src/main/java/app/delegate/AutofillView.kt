/*
 * A view that takes part in autofill.
 */
package app.delegate

import android.content.Context
import android.view.View

open class AutofillView(context: Context) : View(context)
