/*
 * Whether backend responses are signed and checked. parseSignature splits a response's Base64
 * signature into the intermediate key, its expiry, its signature by the root key, the salt and the
 * payload signature.
 */
package signing

import android.util.Base64

sealed class SigningMode {
    open fun verifierHolder(): ValueHolder? = null

    companion object {
        private const val KEY_SIZE = 32
        private const val EXPIRATION_SIZE = 4
        private const val SIGNATURE_SIZE = 64
        private const val SALT_SIZE = 16
        private const val TOTAL_SIZE = KEY_SIZE + EXPIRATION_SIZE + SIGNATURE_SIZE + SALT_SIZE + SIGNATURE_SIZE

        fun parseSignature(signature: String): SignatureParts {
            val bytes = Base64.decode(signature, Base64.DEFAULT)
            if (bytes.size != TOTAL_SIZE) {
                throw InvalidSignatureSizeException("Expected $TOTAL_SIZE bytes, got ${bytes.size}")
            }
            var offset = 0
            fun next(size: Int): ByteArray = bytes.copyOfRange(offset, offset + size).also { offset += size }
            return SignatureParts(next(KEY_SIZE), next(EXPIRATION_SIZE), next(SIGNATURE_SIZE), next(SALT_SIZE), next(SIGNATURE_SIZE))
        }
    }
}
