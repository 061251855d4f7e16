/*
 * Stand-in for the UI runtime's fade transitions under their renamed name: b fades in and c fades
 * out, with the timing given; the last argument is the defaults mask.
 */
package A

import animation.EnterTransition
import animation.ExitTransition

object X_2 {
    @JvmStatic
    fun b(spec: Any?, defaults: Int): EnterTransition = animation.EnterTransitions.fadeIn(spec, defaults)

    @JvmStatic
    fun c(spec: Any?, defaults: Int): ExitTransition = ExitTransition(listOf(EnterTransition.Step("fade", spec, 0f)))
}
