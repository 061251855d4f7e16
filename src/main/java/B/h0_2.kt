/*
 * For each new frame value, reapplies the result already in holder through e_2.l without
 * recomputing it. Holder must be filled first, or the !! throws.
 */
package B

class h0_2(val holder: kotlin.jvm.internal.Ref.ObjectRef<Any?>, val offset: Float, val scope: j_2,
    val source: o_2, val onComplete: ((Any?) -> Any?)?) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val longValue = (value as Number).toLong()
        val current: m = (holder.element!! as m)

        e_2.l(current, longValue, offset, scope, source, onComplete)

    }
}
