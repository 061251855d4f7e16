/*
 * Stand-in for the UI runtime's interop pointer filter: the handler that gets motion events and
 * says whether it took them.
 */
package pointer

import android.view.MotionEvent

class InteropFilter(val onTouchEvent: (MotionEvent) -> Boolean)
