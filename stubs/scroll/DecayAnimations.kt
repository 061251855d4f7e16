/*
 * The UI runtime's decay animation: moves the state from its value towards the target, one step,
 * scrolling the scope by each change and handing it to onStep. The offset left over is returned.
 */
package scroll

import animation.AnimationStates
import animation.DecaySpec
import gestures.ScrollingScope

object DecayAnimations {
    suspend fun animateDecay(
        scope: ScrollingScope,
        target: Float,
        offset: Float,
        state: AnimationStates.State,
        spec: DecaySpec,
        onStep: (Float) -> Unit
    ): Any {
        val end = spec.targetValue(state.value, state.velocity).coerceIn(-Math.abs(target), Math.abs(target))
        val delta = end - state.value
        val consumed = scope.scrollBy(delta)
        onStep(consumed)
        state.value += consumed
        state.velocity = 0f
        return AnimationOutcome(offset - consumed, state)
    }
}
