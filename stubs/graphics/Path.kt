/*
 * Stand-in for the UI runtime's path: wraps an Android path. Operation 0 is difference, 1
 * intersection, 2 union, 3 xor and 4 reverse difference.
 */
package graphics

import android.graphics.RectF

class Path {
    @JvmField
    val platformPath = android.graphics.Path()

    fun bounds(): RectF = RectF().also { platformPath.computeBounds(it, true) }

    fun reset() {
        platformPath.reset()
    }

    fun op(first: Path, second: Path, operation: Int): Boolean =
        platformPath.op(first.platformPath, second.platformPath, android.graphics.Path.Op.values()[operation])
}
