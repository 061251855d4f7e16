/*
 * Checks signatures made with the private half of an Ed25519 public key given as its 32 raw bytes.
 */
package signing

class KeyVerifier(publicKey: ByteArray) {
    val delegate = Ed25519Verifier(publicKey)
}
