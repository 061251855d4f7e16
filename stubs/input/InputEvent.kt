/*
 * Stand-in for the UI runtime's key input event: wraps an Android key event.
 */
package input

import android.view.KeyEvent

class InputEvent(@JvmField val keyEvent: KeyEvent)
