/*
 * Packs three composable bodies into one three-argument lambda: the constructor sets kind, and
 * invoke branches on it, reading target, enabled and extra with a different meaning for each kind.
 * Kind 0 draws an item with a label taken from target. Kind 1 returns a gesture modifier built
 * from a state object and from values remembered in the composer. Kind 2 draws only when its state
 * is a Tc.LoadedPaywallState.
 */
package app.purchases.ui

import android.util.Log
import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
class ContentLambda : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    @JvmField
    val kind: Int

    /**
     * Holds the label provider for kind 0 and the state object for kinds 1 and 2.
     */
    @JvmField
    val target: Any?

    @JvmField
    val enabled: Boolean

    /**
     * Holds the click action for kind 0, the interactions object for kind 1 and the Tc.n state for
     * kind 2.
     */
    @JvmField
    val extra: Any?

    constructor(labelProvider: O.q_2, enabled: Boolean, onClick: () -> Unit) : super(3) {
        kind = 0
        target = labelProvider
        this.enabled = enabled
        extra = onClick
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val itemScope = p1 as LabelItemScope
                val composer = p2 as a0.p_2
                var changed = (p3 as Number).toInt()
                // If neither bit of 6 is set, 4 is added when composer.f(itemScope) is true and 2
                // otherwise; for example, changed 0 becomes 4 or 2.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(itemScope)) 4 else 2
                }
                // The value 18 means bits 2 and 16 are set and bit 1 is clear. Only in that case,
                // and only when composer.B() is true, is the body replaced by composer.S().
                if ((changed and 0x13) == 18 && composer.B()) {
                    composer.S()
                } else {
                    val label = (target as O.q_2).invoke(composer, 0) as String
                    if (label.isBlank()) {
                        throw IllegalStateException("Label must not be blank")
                    }
                    val onClick = extra as () -> Unit
                    // The expression changed shl 6 and 0x380 moves bits 1 to 3 up to bits 7 to 9,
                    // so changed 4 gives 256.
                    LabeledItems.item(label, enabled, itemScope, onClick, composer, changed shl 6 and 0x380)
                }
                return Unit
            }

            1 -> {
                val composer = p2 as a0.p_2
                (p3 as Number).toInt()
                val state = target as O.x0_2
                composer.Y(805428266)
                val rtl = if (composer.j(M0.s0_2.n) == androidx.compose.ui.unit.LayoutDirection.Rtl) 1 else 0
                // This is true for vertical orientation or when the layout direction is not Rtl; a
                // horizontal Rtl layout gives false.
                val reverse = (state.e as androidx.compose.runtime.State<*>).value as androidx.compose.foundation.gestures.Orientation == androidx.compose.foundation.gestures.Orientation.Vertical || rtl == 0
                val stateChanged = composer.f(state)
                var rememberedDelta = composer.M()
                val empty: a0.X_2 = a0.l_2.a
                // The remembered value is rebuilt when composer.f(state) is true or when the slot
                // still holds the sentinel empty.
                if (stateChanged || rememberedDelta === empty) {
                    rememberedDelta = L0.a_2(state, 11)
                    composer.j0(rememberedDelta)
                }
                val deltaState: state.MutableObservableState<*> =
                    androidx.compose.runtime.d_2.k(rememberedDelta as Function1<*, *>, composer)
                var rememberedDraggable = composer.M()
                // It is built once and kept, and unlike the other two slots it does not depend on
                // state.
                if (rememberedDraggable === empty) {
                    val deltaHandler = Ac.p_2(deltaState, 3)
                    val created = E.t_2(deltaHandler)
                    composer.j0(created)
                    rememberedDraggable = created
                }
                val draggable = rememberedDraggable as E.w0_2
                val inputsChanged = composer.f(draggable) or composer.f(state)
                var rememberedScrollable = composer.M()
                // It is rebuilt whenever composer.f reports true for draggable or for state, so it
                // wraps the pair in use on this call.
                if (inputsChanged || rememberedScrollable === empty) {
                    rememberedScrollable = O.v0_2(draggable, state)
                    composer.j0(rememberedScrollable)
                }
                val scrollable = rememberedScrollable as O.v0_2
                val orientation = (state.e as androidx.compose.runtime.State<*>).value as androidx.compose.foundation.gestures.Orientation
                val active = enabled && state.b.h() != 0.0f
                val interactions = extra as flow.collect.MutableInteractionSource
                val modifier = androidx.compose.foundation.gestures.a_2.b(
                    m0.n.a,
                    scrollable,
                    orientation,
                    null,
                    active,
                    reverse,
                    null,
                    interactions,
                    null
                )
                composer.q(false)
                return modifier
            }

            else -> {
                val composer = p2 as a0.p_2
                (p3 as Number).toInt()
                val state = target as Tc.PaywallLoadState
                // Any other state draws nothing and only logs, and the lambda returns Unit in both
                // cases.
                if (state is Tc.LoadedPaywallState) {
                    nc.LoadedPaywallContent.f(state, extra as Tc.n, enabled, composer, 0)
                } else {
                    Log.e(
                        "[Purchases]",
                        "State is not loaded while transitioning animation. This may happen if state changes from being loaded to a different state. This should not happen."
                    )
                }
                return Unit
            }
        }
    }

    constructor(state: O.x0_2, enabled: Boolean, interactions: flow.collect.MutableInteractionSource) : super(3) {
        kind = 1
        target = state
        this.enabled = enabled
        extra = interactions
    }

    constructor(state: Tc.PaywallLoadState, extraState: Tc.n, enabled: Boolean) : super(3) {
        kind = 2
        target = state
        extra = extraState
        this.enabled = enabled
    }
}
