/*
 * Stand-in for media3's ParsableByteArray: a byte array read big-endian from a moving position up
 * to a limit.
 */
package androidx.media3.common.util

class ParsableByteArray(size: Int) {
    var data = ByteArray(size)
        private set
    var position = 0
        private set
    var limit = size
        private set

    /** Starts reading again from the front, with [limit] readable bytes. */
    fun reset(limit: Int) {
        if (data.size < limit) {
            data = ByteArray(limit)
        }
        this.limit = limit
        position = 0
    }

    fun readInt(): Int {
        var value = 0
        repeat(4) { value = (value shl 8) or (data[position++].toInt() and 0xFF) }
        return value
    }

    fun readUnsignedInt(): Long = readInt().toLong() and 0xFFFFFFFFL

    /** Reads eight bytes as a value that must fit a signed long. */
    fun readUnsignedLongToLong(): Long {
        val value = (readUnsignedInt() shl 32) or readUnsignedInt()
        if (value < 0) {
            throw IllegalStateException("Top bit not zero: $value")
        }
        return value
    }
}
