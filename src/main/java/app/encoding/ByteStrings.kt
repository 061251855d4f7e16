/*
 * Wraps masked bytes as the protobuf ByteString that request builders take.
 */
package app.encoding

import com.google.protobuf.ByteString

object ByteStrings {
    fun wrap(bytes: ByteArray): ByteString = ByteString.copyFrom(bytes)
}
