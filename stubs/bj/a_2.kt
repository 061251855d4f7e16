/*
 * Stand-in for an obfuscated math helper of the UI runtime: b0 rounds a pixel position to the
 * nearest whole pixel; q and f record a paywall component view and a stack view as nodes.
 */
package bj

import kotlin.math.roundToInt

object a_2 {
    @JvmStatic
    fun b0(value: Float): Float = value.roundToInt().toFloat()

    @JvmStatic
    fun q(style: Dc.ComponentViewStyle?, state: Tc.PaywallComponentsState?, modifier: Any?, clickHandler: Zc.ComponentClickHandler?, composer: androidx.compose.runtime.Composer?, changed: Int, defaults: Int) {
        composer!!.emitNode("ComponentView", listOf(style, state, clickHandler), modifier)
    }

    @JvmStatic
    fun f(style: Dc.StackViewStyle?, state: Tc.PaywallComponentsState?, clickHandler: Zc.ComponentClickHandler?, shadow: app.geometry.StackShadow?, scale: Float?, modifier: Any?, composer: androidx.compose.runtime.Composer?, changed: Int) {
        composer!!.emitNode("StackComponentView", listOf(style, state, clickHandler, shadow, scale), modifier)
    }
}
