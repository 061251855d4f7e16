/*
 * Two-argument function object that renders a button, taking the composer from its first argument.
 * Kind 0 draws through AdUtils.AnimatedPopup and any other kind through AdUtils.ButtonContainer.
 * Each path gets the same button, content and flags computed from 49.
 */
package app.presentation

import app.util3.AdUtils
import kotlin.jvm.internal.Lambda
import ui.tabcontrol.ButtonStyle

class LayoutActionLambda(
    @JvmField val button: ButtonStyle,
    @JvmField val content: i0.f_2,
    changed: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as a0.p_2
        when (kind) {
            0 -> {
                val flags = a0.x_2.w(49)
                AdUtils.AnimatedPopup(button, content, composer, flags)
                return Unit
            }
            else -> {
                val flags = a0.x_2.w(49)
                AdUtils.ButtonContainer(button, content, composer, flags)
                return Unit
            }
        }
    }
}
