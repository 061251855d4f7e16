/*
 * Decides how far to scroll to bring an item of the given offset and size into a container.
 */
package app.scroll

fun interface ScrollSpec {
    fun calculateScrollDistance(offset: Float, size: Float, containerSize: Float): Float
}
