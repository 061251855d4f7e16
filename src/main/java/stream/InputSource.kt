/*
 * An opened source of bytes, read or skipped in full; closing it closes the stream.
 */
package stream

import java.io.Closeable
import java.io.DataInputStream
import java.io.InputStream

class InputSource(val stream: InputStream) : Closeable {
    override fun close() = stream.close()

    fun readFully(target: ByteArray, offset: Int, length: Int) = DataInputStream(stream).readFully(target, offset, length)

    fun skipFully(length: Int) = stream.skipNBytes(length.toLong())
}
