/*
 * Bytes in the form a signals message field takes.
 */
package encoding

import com.google.protobuf.ByteString
import paywall.webview.ByteConversions

object ByteFormat {
    @JvmStatic
    fun toText(bytes: ByteArray): ByteString = ByteConversions.toByteString(bytes)
}
