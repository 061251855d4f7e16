/*
 * Masks signal bytes with the session id: each byte is XORed with the session id's UTF-8 bytes
 * in turn, so the server, which knows the session, can read them back.
 */
package app.privacy

class SessionIdHolder(val sessionId: String) : SignalMasker {
    private val key = sessionId.toByteArray(Charsets.UTF_8)

    fun transform(bytes: ByteArray): ByteArray {
        if (key.isEmpty()) return bytes.copyOf()
        return ByteArray(bytes.size) { index -> (bytes[index].toInt() xor key[index % key.size].toInt()).toByte() }
    }

    fun encode(bytes: ByteArray): ByteArray = transform(bytes)

    override fun mask(bytes: ByteArray): ByteArray = transform(bytes)

    fun sign(bytes: ByteArray): ByteArray = transform(bytes)
}
