/*
 * A byte buffer read by several parties: its data and how far of it may be read.
 */
package buffers

class SharedBuffer(val data: ByteArray) {
    var limit = 0
}
