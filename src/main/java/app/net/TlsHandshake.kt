/*
 * A finished TLS handshake, read from its session.
 */
package app.net

import java.security.cert.Certificate
import javax.net.ssl.SSLSession

class TlsHandshake(private val session: SSLSession) {
    fun peerCertificates(): List<Certificate> = session.peerCertificates.toList()
}
