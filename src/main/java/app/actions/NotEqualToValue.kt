/*
 * A one-argument callback whose behaviour depends on `variant`, built around a single transition.
 */
package app.actions

import B.v0_2

import androidx.compose.runtime.State

import kotlin.jvm.internal.Lambda

class NotEqualToValue : Lambda<Any?>, Function1<Any?, Any?> {
    // Selects which of the bundled bodies invoke runs
    @JvmField
    val variant: Int
    @JvmField
    val transition: B.t0_2<*>?

    constructor(transition: B.t0_2<*>?, variant: Int) : super(1) {
        this.variant = variant
        this.transition = transition
    }

    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            // Returns true when the argument differs from the value held in the transition's `d`;
            // `transition!!` throws if the field is null.
            0 -> p1 != (transition!!.d as State<*>).value
            else -> v0_2(transition, 0)
        }
    }
}
