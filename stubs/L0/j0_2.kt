/*
 * Stand-in for the UI runtime's node coordinator under its renamed name: S0 is its tail node, d its
 * packed measured size, and Q (also Q0) its lookahead delegate, whose l marks it as placing for
 * alignment lines.
 */
package L0

open class j0_2(private val tail: modifier.ModifierNode) {
    @JvmField
    var d = 0L

    @JvmField
    var Q: Lookahead? = null

    fun S0(): modifier.ModifierNode = tail

    fun Q0(): Lookahead? = Q

    class Lookahead {
        @JvmField
        var l = false
    }
}
