/*
 * Wraps a composable call in a lambda that takes two arguments. It stores every argument the call
 * needs and replays them with the composer passed in as the first argument.
 */
package app.actions

import animation.StateTransition
import composables.ComposableBlock
import kotlin.jvm.internal.Lambda
import runtime.ComposeContext
import runtime.ComposeFlags
import ui.UiModifier

class AnimatedContentLambda(
    val transition: StateTransition<*>,
    val content: (Any?) -> Any?,
    val modifier: UiModifier,
    val enter: EnterSpec,
    val exit: ExitSpec,
    val callback: (Any?, Any?) -> Any?,
    val contentAlignment: ComposableBlock,
    val callbackInt: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposeContext
        // Sets the lowest bit of the stored flags before passing them on. The second argument of
        // the lambda is ignored.
        val c = ComposeFlags.update((this.callbackInt) or 1)
        androidx.compose.animation.a_2.a(this.transition, this.content, this.modifier, this.enter, this.exit, this.callback, this.contentAlignment,
            composer, c)
        return Unit
    }

}
