/*
 * Stand-in for the UI runtime's color animation: a remembered state holding the target color. The
 * stand-in runs no frames, so the state takes the target at once.
 */
package animation

import graphics.ColorValue
import runtime.ComposerDefaults
import runtime.GroupComposer
import runtime.SnapshotState
import runtime.ValueState

object ColorAnimations {
    @JvmStatic
    fun animate(target: Long, spec: Any?, label: String, composer: GroupComposer, changed: Int, defaults: Int): ValueState {
        var state = composer.rememberedValue()
        if (state === ComposerDefaults.EMPTY) {
            state = SnapshotState(ColorValue(target))
            composer.updateRememberedValue(state)
        }
        (state as SnapshotState).setValue(ColorValue(target))
        return state
    }
}
