/*
 * Told by an image decoder when its buffered stream is reset and when a bitmap is decoded.
 */
package buffers

import android.graphics.Bitmap
import java.io.IOException
import pool.BitmapRecycler

interface ResetCallback {
    fun onReset()

    @Throws(IOException::class)
    fun onDecoded(bitmap: Bitmap?, pool: BitmapRecycler)
}
