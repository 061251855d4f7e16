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
}
