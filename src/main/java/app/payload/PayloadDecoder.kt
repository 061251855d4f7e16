/*
 * Decodes a byte payload with a key.
 */
package app.payload

fun interface PayloadDecoder {
    fun decode(key: String, data: ByteArray): Any?
}
