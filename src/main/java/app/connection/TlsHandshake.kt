/* The TLS handshake of a connection: the certificates the peer presented. */
package app.connection

import java.security.cert.Certificate

class TlsHandshake(private val peerCertificates: List<Certificate>) {
    fun peerCertificates(): List<Certificate> = peerCertificates
}
