/*
 * Applies a float read from a state holder to a layer scope. All three variants run the same body,
 * so `variant` never changes the result.
 */
package app.actions

import a0.W0_2

import kotlin.jvm.internal.Lambda

class GraphicsLayerAlphaLambda : Lambda<Any?>, Function1<Any?, Any?> {
    // Selects which of the bundled bodies invoke runs
    @JvmField
    val variant: Int
    @JvmField
    val state: W0_2<*>?

    constructor(state: W0_2<*>?, variant: Int) : super(1) {
        this.variant = variant
        this.state = state
    }

    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            0 -> {
                (p1 as t0.J_2).a((state!!.value as Number).toFloat())
                Unit
            }
            1 -> {
                val layerScope = p1 as t0.J_2
                layerScope.a((state!!.value as Number).toFloat())
                Unit
            }
            else -> {
                (p1 as t0.J_2).a((state!!.value as Number).toFloat())
                Unit
            }
        }
    }
}
