/*
 * Stand-in for the material theme's default indication: a ripple, remembered once.
 */
package material

import runtime.Composer

object IndicationDefaults {
    @JvmStatic
    fun remember(composer: Composer): Any? {
        val remembered = composer.rememberedValue()
        if (remembered !== Composer.Empty) return remembered
        return ripple.RippleFactory.Ripple(true, 0f, 16L).also { composer.updateRememberedValue(it) }
    }
}
