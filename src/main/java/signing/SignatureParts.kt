/*
 * The parts of a response signature: the intermediate key with its expiry and its signature by the
 * root key, the salt, and the payload's signature by the intermediate key.
 */
package signing

class SignatureParts(
    val intermediateKey: ByteArray,
    val intermediateKeyExpiration: ByteArray,
    val intermediateKeySignature: ByteArray,
    val salt: ByteArray,
    val payloadSignature: ByteArray
)
