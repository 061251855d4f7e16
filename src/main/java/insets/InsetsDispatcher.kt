/*
 * Hands window insets to views: applyToView lets a view apply them itself, dispatchToChild
 * passes them down a child's hierarchy; both return what is left.
 */
package insets

import android.view.View

object InsetsDispatcher {
    @JvmStatic
    fun applyToView(view: View, insets: InsetsWrapper): InsetsWrapper = InsetsWrapper(view.onApplyWindowInsets(insets.insets))

    @JvmStatic
    fun dispatchToChild(child: View, insets: InsetsWrapper): InsetsWrapper = InsetsWrapper(child.dispatchApplyWindowInsets(insets.insets))
}
