/*
 * Stand-in for the UI runtime's canvas: wraps an Android canvas.
 */
package graphics

import android.graphics.Canvas

class DrawCanvas(@JvmField val canvas: Canvas) {
    fun save() {
        canvas.save()
    }

    fun restore() {
        canvas.restore()
    }

    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        if (clipOp == 0) {
            canvas.clipOutRect(left, top, right, bottom)
        } else {
            canvas.clipRect(left, top, right, bottom)
        }
    }
}
