/*
 * What a spread constraint block reads at layout time: the measured size of the content it sizes
 * its width from, unset until measured.
 */
package app.constraints

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class SpreadState {
    val sizeState: MutableState<Any?> = mutableStateOf(null)
}
