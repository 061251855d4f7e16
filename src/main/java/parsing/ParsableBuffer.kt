/*
 * A buffer of bytes read from a media stream, from position up to the end.
 */
package parsing

class ParsableBuffer(val data: ByteArray, var position: Int = 0) {
    fun remaining(): ByteArray = data.copyOfRange(position, data.size)
}
