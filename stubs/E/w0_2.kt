/*
 * Stand-in for Compose foundation's ScrollableState under its renamed name: dispatchRawDelta
 * scrolls by a delta and gives the part it used; whether it can still move either way.
 */
package E

interface w0_2 {
    fun dispatchRawDelta(delta: Float): Float

    fun canScrollForward(): Boolean

    fun canScrollBackward(): Boolean
}
