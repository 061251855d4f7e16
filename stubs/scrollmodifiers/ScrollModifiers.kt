/*
 * Stand-in for Compose foundation's scroll modifiers under the name the value helpers use: each
 * chains a scroll element carrying the state and the axis.
 */
package scrollmodifiers

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier

object ScrollModifiers {
    data class Scroll(val state: ScrollState, val orientation: Orientation) : Modifier.Element

    @JvmStatic
    fun vertical(modifier: Modifier, state: ScrollState): Modifier = modifier.then(Scroll(state, Orientation.Vertical))

    @JvmStatic
    fun horizontal(modifier: Modifier, state: ScrollState): Modifier = modifier.then(Scroll(state, Orientation.Horizontal))
}
