/*
 * Stand-in for the material ripple: whether it is bounded, its radius and its color, remembered
 * once per position.
 */
package ripple

import runtime.Composer

object RippleFactory {
    data class Ripple(val bounded: Boolean, val radius: Float, val color: Long)

    @JvmStatic
    fun rememberRipple(bounded: Boolean, radius: Float, color: Long, composer: Composer, changed: Int, defaults: Int): Ripple {
        val remembered = composer.rememberedValue()
        val ripple = Ripple(bounded, radius, color)
        if (remembered == ripple) return remembered as Ripple
        composer.updateRememberedValue(ripple)
        return ripple
    }
}
