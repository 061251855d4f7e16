/*
 * Stand-in for Compose foundation's text field scroller position under its renamed name: a the
 * scroll offset, b the largest offset, e the state holding the orientation it scrolls along.
 */
package O

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class x0_2(orientation: androidx.compose.foundation.gestures.Orientation, initialOffset: Float = 0f) {
    @JvmField
    val a = runtime.FloatStateImpl(initialOffset)

    @JvmField
    val b = runtime.FloatStateImpl(0f)

    @JvmField
    val e: MutableState<Any?> = mutableStateOf(orientation)
}
