/*
 * Stand-in for one of Compose foundation's lambdas under its renamed name; case 3 hands a delta to
 * the consumer that the captured state holds now.
 */
package Ac

import state.ObservableState

class p_2(private val captured: Any?, private val kind: Int) : (Float) -> Float {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(delta: Float): Float = ((captured as ObservableState<*>).value as (Float) -> Float)(delta)
}
