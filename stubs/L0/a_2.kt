/*
 * Stand-in for one of Compose foundation's lambdas under its renamed name; case 11 scrolls the
 * captured text field scroller position by a delta, kept between 0 and its largest offset, and
 * gives the part of the delta used.
 */
package L0

class a_2(private val captured: Any?, private val kind: Int) : (Float) -> Float {
    override fun invoke(delta: Float): Float {
        val position = captured as O.x0_2
        val offset = position.a.getFloat()
        val next = (offset + delta).coerceIn(0f, position.b.getFloat())
        position.a.setFloat(next)
        return next - offset
    }
}
