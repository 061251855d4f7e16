/*
 * The paywall's loaded content during an animated transition: f emits a paywall node holding the
 * loaded state, with the event tracker and whether its controls are enabled.
 */
package nc

object LoadedPaywallContent {
    @JvmStatic
    fun f(state: Tc.LoadedPaywallState, tracker: Tc.n, enabled: Boolean, composer: a0.p_2, changed: Int) {
        val node = composer.emitNode("Paywall", state, null)
        node.attributes["tracker"] = tracker
        node.attributes["enabled"] = enabled
    }
}
