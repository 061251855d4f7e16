/*
 * Reads big-endian values from a byte array, from a position that each read moves on.
 */
package app.util3

class ParsableBytes(val data: ByteArray) {
    var position = 0

    fun skip(count: Int) {
        position += count
    }

    fun readInt(): Int {
        var value = 0
        repeat(4) { value = (value shl 8) or (data[position++].toInt() and 0xff) }
        return value
    }
}
