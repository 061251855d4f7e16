/*
 * Supplies the animation specs and target values for a visibility transition from a fixed pair of
 * enter and exit transitions, with caseIndex choosing which one. Cases 0 and 2 take a
 * TransitionSegment and return a spec, while case 1 and every other index take an EnterExitState
 * and return a Float. Cases 0 and 1 serve the fade, and case 2 and any other index serve the
 * scale.
 */
package app.actions

import app.flow.TransitionSegment

class VisibilityAnimator(
    val enterState: EnterTransition,
    val exitState: ExitTransition,
    val caseIndex: Int
) : Function1<Any?, Any?> {

    /**
     * Cases 0 and 2:
     * moved from [EnterExitState.PreEnter] to [EnterExitState.Visible] -> return the enter spec,
     * moved from [EnterExitState.Visible] to [EnterExitState.PostExit] -> return the exit spec,
     * otherwise return the default spring.
     */
    override fun invoke(p1: Any?): Any? =
        when (this.caseIndex) {
            0 -> {
                val t = p1 as TransitionSegment
                when {
                    t.isTransitioning(EnterExitState.PreEnter, EnterExitState.Visible) ->
                        enterState.data.fade?.animationSpec ?: StateFactory.fastSpec
                    t.isTransitioning(EnterExitState.Visible, EnterExitState.PostExit) ->
                        exitState.data.fade?.animationSpec ?: StateFactory.fastSpec
                    else -> StateFactory.fastSpec
                }
            }

            1 -> {
                // With a fade on a side, that side's end state is 0 and only Visible is 1. With no
                // fade configured, every state is 1, so the value never changes.
                when (p1 as EnterExitState) {
                    EnterExitState.PreEnter ->
                        when (enterState.data.fade) {
                            null -> 1f
                            else -> 0f
                        }

                    EnterExitState.Visible -> 1f
                    EnterExitState.PostExit ->
                        when (exitState.data.fade) {
                            null -> 1f
                            else -> 0f
                        }
                }
            }

            2 -> {
                val t = p1 as TransitionSegment
                when {
                    t.isTransitioning(EnterExitState.PreEnter, EnterExitState.Visible) ->
                        enterState.data.scale?.animationSpec ?: StateFactory.fastSpec
                    t.isTransitioning(EnterExitState.Visible, EnterExitState.PostExit) ->
                        exitState.data.scale?.animationSpec ?: StateFactory.fastSpec
                    else -> StateFactory.fastSpec
                }
            }

            else ->
                when (p1 as EnterExitState) {
                    // Scale states fall back to 1 when no scale is set. With the 0.92 from
                    // createFadeState, PreEnter yields 0.92 and Visible yields 1.
                    EnterExitState.PreEnter -> enterState.data.scale?.scale ?: 1f
                    EnterExitState.Visible -> 1f
                    EnterExitState.PostExit -> exitState.data.scale?.scale ?: 1f
                }
        }
}
