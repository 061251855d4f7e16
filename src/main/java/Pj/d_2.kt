/*
 * Shows a paywall: records its options, view model and tracker as a node; its dismiss request is
 * handed on. I is a Dp's value.
 */
package Pj

import androidx.compose.runtime.Composer

object d_2 {
    @JvmStatic
    fun c(options: nc.PaywallOptions?, viewModel: ac.PaywallViewModel?, state: Uc.ResolvedPaywallState?, tracker: Tc.n?, modifier: Any?, onDismiss: Zi.a_2?, composer: Composer?, changed: Int) {
        composer!!.emitNode("Paywall", listOf(options, viewModel, state, tracker, onDismiss), modifier)
    }

    @JvmStatic
    fun I(dp: androidx.compose.ui.unit.Dp): Float = dp.value
}
