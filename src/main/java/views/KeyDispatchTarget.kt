/*
 * Something that dispatches a key event through its superclass's own path.
 */
package views

import android.view.KeyEvent

fun interface KeyDispatchTarget {
    fun superDispatchKeyEvent(event: KeyEvent): Boolean
}
