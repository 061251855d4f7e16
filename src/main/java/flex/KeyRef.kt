/*
 * A key in a FlexBuffers-style buffer: the zero-terminated text at a position.
 */
package flex

import java.nio.ByteBuffer

class KeyRef(val buffer: ByteBuffer, val offset: Int, val width: Int) {
    fun appendTo(builder: StringBuilder): StringBuilder {
        var end = offset
        // Stops at the first zero byte or at the buffer limit, and the text leaves out the zero.
        // For example, 'a', 'b', 0 from offset gives "ab".
        while (end < buffer.limit() && buffer.get(end).toInt() != 0) end++
        val bytes = ByteArray(end - offset)
        for (i in bytes.indices) bytes[i] = buffer.get(offset + i)
        return builder.append(String(bytes, Charsets.UTF_8))
    }

    override fun toString(): String = appendTo(StringBuilder()).toString()

    companion object {
        // EMPTY holds a lone terminator, so appendTo adds no characters.
        val EMPTY = KeyRef(ByteBuffer.wrap(byteArrayOf(0)), 0, 1)
    }
}
