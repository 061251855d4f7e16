/*
 * Makes one transport for each log name and gives it again on later calls.
 */
package transport

class TransportFactoryImpl : TransportFactory {
    private val transports = HashMap<String, Transport>()

    override fun getTransport(name: String, encoding: Encoding, transformer: (Any?) -> ByteArray): Transport =
        synchronized(transports) { transports.getOrPut(name) { Transport(name, encoding, transformer) } }
}
