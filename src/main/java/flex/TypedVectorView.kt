/*
 * A vector of keys in a FlexBuffers-style buffer: length slots of the given width from offset,
 * each pointing at its key.
 */
package flex

import java.nio.ByteBuffer

class TypedVectorView(val buffer: ByteBuffer, val offset: Int, val width: Int, val length: Int) {
    fun elementAt(i: Int): KeyRef =
        if (i >= length) KeyRef.EMPTY else KeyRef(buffer, Indirection.resolve(buffer, offset + i * width, width), 1)
}
