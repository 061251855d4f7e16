/*
 * A string's UTF-8 bytes.
 */
package bytes

import app.encoding.ByteEncoder

object StringBytes {
    @JvmStatic
    fun toBytes(value: String): ByteArray = ByteEncoder.stringToUtf8Bytes(value)
}
