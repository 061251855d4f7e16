/*
 * Stand-in for the UI runtime's key event: it wraps the Android KeyEvent.
 */
package keyinput

import android.view.KeyEvent

class KeyEventWrapper(val nativeKeyEvent: KeyEvent)
