/*
 * Follows an offset stored in a FlexBuffers-style buffer: the unsigned little-endian value of the
 * given width at a position points that many bytes back.
 */
package flex

import java.nio.ByteBuffer

object Indirection {
    fun resolve(buffer: ByteBuffer, offset: Int, width: Int): Int {
        var value = 0L
        for (i in 0 until width) {
            value = value or ((buffer.get(offset + i).toLong() and 0xFF) shl (8 * i))
        }
        return (offset - value).toInt()
    }
}
