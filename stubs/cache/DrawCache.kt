/*
 * Stand-in for the UI runtime's cache draw scope: the node it draws for, and the drawing kept to
 * run behind the content until the size or the state read changes.
 */
package cache

import unit.LayoutDirection

class DrawCache(val target: Target) {
    interface Target {
        val layoutDirection: LayoutDirection

        fun size(): Long
    }

    var onDraw: ((Any?) -> Any?)? = null
        private set

    fun drawBehind(block: (Any?) -> Any?): DrawCache {
        onDraw = block
        return this
    }
}
