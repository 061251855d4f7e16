/*
 * Stand-in for Compose foundation's scroll modifiers: a remembered scroll state, and the vertical
 * scroll element that carries it.
 */
package scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.Modifier
import runtime.ComposerDefaults
import runtime.GroupComposer

object ScrollModifiers {
    data class VerticalScroll(val state: ScrollState) : Modifier.Element

    @JvmStatic
    fun rememberScrollState(composer: GroupComposer): ScrollState {
        var state = composer.rememberedValue()
        if (state === ComposerDefaults.EMPTY) {
            state = ScrollState(0)
            composer.updateRememberedValue(state)
        }
        return state as ScrollState
    }

    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.then(VerticalScroll(state))
}
