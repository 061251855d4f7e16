/*
 * Verifies Ed25519 signatures with a public key given as its 32 raw bytes; verify throws a
 * SignatureException when a signature does not match the message.
 */
package signing

import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.X509EncodedKeySpec

class Ed25519Verifier(rawKey: ByteArray) {
    private val publicKey: PublicKey =
        KeyFactory.getInstance("Ed25519").generatePublic(X509EncodedKeySpec(X509_PREFIX + rawKey))

    fun verify(signature: ByteArray, message: ByteArray) {
        val verifier = Signature.getInstance("Ed25519")
        verifier.initVerify(publicKey)
        verifier.update(message)
        if (!verifier.verify(signature)) {
            throw SignatureException("Signature does not match")
        }
    }

    companion object {
        private val X509_PREFIX = byteArrayOf(0x30, 0x2a, 0x30, 0x05, 0x06, 0x03, 0x2b, 0x65, 0x70, 0x03, 0x21, 0x00)
    }
}
