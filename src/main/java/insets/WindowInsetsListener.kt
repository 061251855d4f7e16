/*
 * Applies the window insets handed to a view and returns those left over.
 */
package insets

import android.view.View

interface WindowInsetsListener {
    fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsHolder): WindowInsetsHolder
}
