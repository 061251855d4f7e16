/*
 * Stand-in for the UI runtime's transition animation: it runs no clock, so a transition still
 * between two states gives a state holding its initial value and a settled one its target value.
 */
package app.flow

import a0.W0_2
import androidx.compose.runtime.Composer
import app.runtime.MutableRecord

object TransitionAnimator {
    @JvmStatic
    fun animate(
        transition: TransitionState,
        initialValue: Float,
        targetValue: Float,
        spec: TransitionSpec,
        converter: (Float) -> Float,
        composer: Composer,
        changed: Int,
    ): W0_2<Float> {
        val settled = transition.currentState() == (transition.targetStateHolder as MutableRecord).value
        return W0_2(converter(if (settled) targetValue else initialValue))
    }
}
