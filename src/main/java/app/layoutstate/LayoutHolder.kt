/*
 * Holds a layout's state; pendingFlow is the signal channel waiting for the next layout, if any.
 */
package app.layoutstate

fun interface LayoutHolder {
    fun pendingFlow(): Any?
}
