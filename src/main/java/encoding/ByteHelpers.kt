/*
 * Wraps bytes as a protobuf byte string.
 */
package encoding

import com.google.protobuf.ByteString

object ByteHelpers {
    @JvmStatic
    fun wrap(bytes: ByteArray): ByteString = ByteString.copyFrom(bytes)
}
