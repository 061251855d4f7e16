/* A network connection with its TLS handshake, null when the connection is not secure. */
package app.connection

import app.net.TlsHandshake

class TlsConnection(val handshake: TlsHandshake?)
