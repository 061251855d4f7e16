/*
 * Stand-in for Compose foundation's text field scrollable state under its renamed name: deltas go
 * to the scrollable state given, and it can move forward until the position reaches its largest
 * offset and back until it reaches 0.
 */
package O

class v0_2(private val scrollable: E.w0_2, private val position: x0_2) : E.w0_2 {
    override fun dispatchRawDelta(delta: Float): Float = scrollable.dispatchRawDelta(delta)

    override fun canScrollForward(): Boolean = position.a.getFloat() < position.b.getFloat()

    override fun canScrollBackward(): Boolean = position.a.getFloat() > 0f
}
