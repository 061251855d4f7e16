/*
 * Takes back bitmaps for reuse.
 */
package pool

import android.graphics.Bitmap

fun interface BitmapRecycler {
    fun put(bitmap: Bitmap)
}
