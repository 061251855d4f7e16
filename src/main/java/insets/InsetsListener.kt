/*
 * Told of the window insets that a view is handed; returns the insets to pass on. A listener
 * overrides the form it is handed them in, and the other passes them on unchanged.
 */
package insets

import android.view.View

interface InsetsListener {
    fun onApplyWindowInsets(view: View, o: WindowInsetsData): WindowInsetsData = o

    fun onApplyInsets(view: View, insets: InsetsWrapper): InsetsWrapper = insets

    fun onApplyInsets(view: View, insets: InsetsState): InsetsState = insets

    fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsState): WindowInsetsState = windowInsets
}
