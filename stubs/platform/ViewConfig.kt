/*
 * Stand-in for the UI runtime's view configuration: the fastest fling in pixels per second, the
 * touch slop and hit margin in pixels, and the double tap timeout in milliseconds.
 */
package platform

class ViewConfig(
    private val maximumFling: Float,
    private val touchSlop: Float,
    private val doubleTapTimeout: Long,
    private val hitMargin: Float,
) {
    fun maximumFlingVelocity(): Float = maximumFling

    fun touchSlop(): Float = touchSlop

    fun doubleTapTimeout(): Long = doubleTapTimeout

    fun hitMargin(): Float = hitMargin
}
