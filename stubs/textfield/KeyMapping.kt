/*
 * Stand-in for the UI runtime's key mapping: left and right arrows give commands 1 and 2, delete
 * gives command 18, and any other key 0 (no command).
 */
package textfield

import android.view.KeyEvent

open class KeyMapping {
    open fun map(event: KeyEvent): Int = when (event.keyCode) {
        KeyEvent.KEYCODE_DPAD_LEFT -> 1
        KeyEvent.KEYCODE_DPAD_RIGHT -> 2
        KeyEvent.KEYCODE_DEL -> 18
        else -> 0
    }
}
