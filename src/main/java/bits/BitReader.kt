/*
 * Reads a byte array bit by bit, most significant bit first, from a bit position that can be set
 * and skipped forward.
 */
package bits

open class BitReader(val data: ByteArray) {
    private var bitPosition = 0

    constructor(data: ByteArray, limit: Int) : this(data)

    constructor(data: ByteArray, limit: Int, mask: Int, marker: Char) : this(data)

    fun setPosition(position: Int) {
        bitPosition = position
    }

    fun skipBits(count: Int) {
        bitPosition += count
    }

    fun readBits(count: Int): Int {
        var value = 0
        repeat(count) {
            val bit = (data[bitPosition / 8].toInt() shr (7 - bitPosition % 8)) and 1
            value = (value shl 1) or bit
            bitPosition++
        }
        return value
    }
}
