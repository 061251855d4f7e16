/*
 * Told of the window insets that a view is handed; returns the insets to pass on.
 */
package insets

import android.view.View

interface InsetsListener {
    fun onApplyWindowInsets(view: View, o: WindowInsetsData): WindowInsetsData
}
