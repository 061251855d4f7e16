/* A network connection with its TLS handshake, null when the connection is not secure. */
package app.connection

class TlsConnection(val handshake: TlsHandshake?)
