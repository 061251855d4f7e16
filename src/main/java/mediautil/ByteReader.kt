/*
 * Reads a byte array forward from a position: unsigned bytes, skips and copies, up to its end.
 */
package mediautil

open class ByteReader(var data: ByteArray) {
    var position = 0

    fun bytesLeft(): Int = data.size - position

    fun readUnsignedByte(): Int = data[position++].toInt() and 0xFF

    fun skipBytes(count: Int) {
        position += count
    }

    fun readBytes(buffer: ByteArray, offset: Int, length: Int) {
        System.arraycopy(data, position, buffer, offset, length)
        position += length
    }
}
