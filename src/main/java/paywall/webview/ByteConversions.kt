/*
 * Wraps raw bytes as the protobuf ByteString that request builders take.
 */
package paywall.webview

import com.google.protobuf.ByteString

object ByteConversions {
    @JvmStatic
    fun toByteString(bytes: ByteArray): ByteString = ByteString.copyFrom(bytes)

    @JvmStatic
    fun encode(bytes: ByteArray): ByteString = toByteString(bytes)
}
