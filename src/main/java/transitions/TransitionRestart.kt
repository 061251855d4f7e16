/*
 * Recomposes a transition with the arguments it was called with: kind 0 a TransitionContainer,
 * any other kind a TransitionWrapper.
 */
package transitions

import app.util3.AdUtils
import components.TransitionConfig
import composables.ComposableLambda
import runtime.Composer

class TransitionRestart(
    val config: TransitionConfig?,
    val content: ComposableLambda,
    val changed: Int,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        if (kind == 0) {
            AdUtils.TransitionContainer(config!!, content, composer as Composer, a0.x_2.w(changed or 1))
        } else {
            AdUtils.TransitionWrapper(config, content, composer as Composer, a0.x_2.w(changed or 1))
        }
        return Unit
    }
}
