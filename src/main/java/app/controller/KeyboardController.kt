/*
 * Shows and hides the software keyboard for its view through the input method manager.
 */
package app.controller

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class KeyboardController(val view: View) {
    private val inputMethodManager: InputMethodManager
        get() = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    fun showSoftwareKeyboard() {
        inputMethodManager.showSoftInput(view, 0)
    }

    fun hideSoftwareKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
