/*
 * Provides a lambda that reads from a visibility transition, where the mode picks what it returns.
 */
package app.actions

import animation.StateTransition
import kotlin.jvm.internal.Lambda
import runtime.MutableValueState

class ExitStateLambda(val transition: StateTransition<*>, val mode: Int) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        return when (mode) {
            // Is true only when both the current state and the target state held by the transition
            // are `PostExit`. Every other mode returns the target state itself.
            0 ->  {
                (transition.currentState() == VisibilityPhase.PostExit && (transition.targetStateHolder as MutableValueState<*>).getValue() == VisibilityPhase.PostExit)
            }
            else -> transition.targetState()
        }
    }
}
