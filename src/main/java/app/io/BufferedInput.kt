/*
 * Reads bytes and little-endian ints from a stream, as zip entry fields are stored; the end of
 * the stream throws EOFException.
 */
package app.io

import java.io.EOFException
import java.io.InputStream

class BufferedInput(private val input: InputStream) {
    fun readByte(): Byte {
        val value = input.read()
        if (value < 0) {
            throw EOFException()
        }
        return value.toByte()
    }

    fun readIntLe(): Int {
        var value = 0
        for (shift in 0 until 32 step 8) {
            value = value or ((readByte().toInt() and 0xff) shl shift)
        }
        return value
    }
}
