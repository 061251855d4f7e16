/*
 * Sends events to one named log: d encodes the event and tells the callback it was scheduled.
 */
package transport

class Transport(val name: String, val encoding: Encoding, private val transformer: (Any?) -> ByteArray) {
    val sent = ArrayList<ByteArray>()

    fun d(event: TransportEvent, callback: (Exception?) -> Unit) {
        val bytes = try {
            transformer(event.payload)
        } catch (e: Exception) {
            callback(e)
            return
        }
        synchronized(sent) {
            sent.add(bytes)
        }
        callback(null)
    }
}
