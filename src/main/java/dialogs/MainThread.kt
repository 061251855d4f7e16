/* Finds the context that a dialog over a view is shown in: the activity the view sits in, else the context given. */
package dialogs

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View

object MainThread {
    @JvmStatic
    fun findDialogContext(context: Context, view: View): Context {
        var current: Context? = view.context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return context
    }
}
