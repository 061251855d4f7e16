/*
 * Stand-in for Flutter's text input plugin under its obfuscated name: the view it edits for (a),
 * the input method manager (b), the current client (e) and configuration (f), the editable state
 * (h), whether the input connection must restart (i), the cursor rectangle (m), the last editing
 * state (o) and whether the input is a password (p).
 */
package io.flutter.plugin.editing

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager
import inputclients.InputClient
import textinput.EditingState
import textinput.InputConfiguration

class i_2(@JvmField val a: View) {
    @JvmField
    val b: InputMethodManager = a.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    @JvmField
    var e: InputClient = InputClient(0, 0, 0)

    @JvmField
    var f: InputConfiguration? = null

    @JvmField
    var h: f_2 = f_2(null, a)

    @JvmField
    var i = false

    @JvmField
    var m: Rect? = null

    @JvmField
    var o: EditingState? = null

    @JvmField
    var p = false

    /** Ends the platform's current input session. */
    fun d() {
        b.hideSoftInputFromWindow(a.windowToken, 0)
    }

    /** Takes the new configuration's settings. */
    fun e(configuration: InputConfiguration) {
        f = configuration
    }
}
