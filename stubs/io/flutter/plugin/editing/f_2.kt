/*
 * Stand-in for Flutter's editable text state under its obfuscated name: the text being edited,
 * and the text input plugins listening to it (a adds one, e removes one); f sets a new state.
 */
package io.flutter.plugin.editing

import android.view.View
import textinput.EditingState

class f_2(initial: EditingState?, @JvmField val view: View) {
    var state: EditingState = initial ?: EditingState("")
        private set

    private val listeners = ArrayList<i_2>()

    fun a(listener: i_2) {
        listeners.add(listener)
    }

    fun e(listener: i_2) {
        listeners.remove(listener)
    }

    fun f(newState: EditingState) {
        state = newState
    }
}
