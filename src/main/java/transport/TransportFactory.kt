/*
 * Makes the transport of a named log.
 */
package transport

interface TransportFactory {
    fun getTransport(name: String, encoding: Encoding, transformer: (Any?) -> ByteArray): Transport
}
