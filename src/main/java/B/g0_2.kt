/*
 * For each incoming frame value, converts it to Long, gets the transition and target from the
 * scope, and passes them with state, config and source to m, using the time for two arguments. The
 * result is applied through e_2.l and then stored in holder for later readers.
 */
package B

class g0_2(val holder: kotlin.jvm.internal.Ref.ObjectRef<Any?>, val state: Any?, val scope: j_2, val config: t_2, val source: o_2, val offset: Float, val onComplete: ((Any?) -> Any?)?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val longValue = (value as Number).toLong()
        val transition: y0_2 = scope.e()
        val targetValue = scope.g()
        val f0 = f0_2(source, 0)

        val result = m(state, transition, config, longValue, targetValue, longValue, f0)

        e_2.l(result, longValue, offset, scope, source, onComplete)

        holder.element = result
    }
}
