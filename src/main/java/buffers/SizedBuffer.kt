/*
 * A byte buffer of a fixed size.
 */
package buffers

class SizedBuffer(size: Int) {
    val data = ByteArray(size)
}
