/*
 * Stand-in for Compose foundation's default ScrollableState under its renamed name: each delta
 * goes to the consumer, which tells how much of it was used.
 */
package E

class t_2(private val consumeScrollDelta: (Float) -> Float) : w0_2 {
    override fun dispatchRawDelta(delta: Float): Float = consumeScrollDelta(delta)

    override fun canScrollForward(): Boolean = true

    override fun canScrollBackward(): Boolean = true
}
