/*
 * Certificate pinning settings: the cleaner that turns a server's certificate chain into the chain
 * that leads from its certificate to a trusted root, if there is one.
 */
package app.net

import java.security.GeneralSecurityException
import java.security.cert.Certificate
import java.security.cert.X509Certificate

class PinningConfig(val chainCleaner: ChainCleaner?) {
    /** Keeps the chain's certificates that each sign the one before, ending at a trusted root. */
    class ChainCleaner(private val trustedRoots: List<X509Certificate>) {
        private fun signedBy(cert: X509Certificate, signer: X509Certificate): Boolean {
            if (cert.issuerX500Principal != signer.subjectX500Principal) return false
            return try {
                cert.verify(signer.publicKey)
                true
            } catch (e: GeneralSecurityException) {
                false
            }
        }
        fun clean(chain: List<*>, hostname: String): List<Certificate> {
            val remaining = chain.map { it as X509Certificate }.toMutableList()
            if (remaining.isEmpty()) return emptyList()
            val cleaned = mutableListOf(remaining.removeAt(0))
            while (true) {
                val last = cleaned.last()
                val root = trustedRoots.firstOrNull { signedBy(last, it) }
                if (root != null) {
                    if (root != last) cleaned.add(root)
                    return cleaned
                }
                val issuer = remaining.firstOrNull { signedBy(last, it) } ?: return cleaned
                remaining.remove(issuer)
                cleaned.add(issuer)
            }
        }
    }
}
