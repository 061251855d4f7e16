/*
 * Stand-in for the UI runtime's view configuration: the fastest fling, in pixels per second.
 */
package platform

class ViewConfig(private val maximumFling: Float) {
    fun maximumFlingVelocity(): Float = maximumFling
}
