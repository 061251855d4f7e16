/*
 * A view that takes part in autofill; after a layout pass it tells the autofill manager whether
 * it is shown.
 */
package app.delegate

import android.content.Context
import android.view.autofill.AutofillManager
import android.widget.FrameLayout

open class AutofillView(context: Context) : FrameLayout(context) {
    fun handleGlobalLayout() {
        context.getSystemService(AutofillManager::class.java)?.notifyViewVisibilityChanged(this, isShown)
    }
}
