/*
 * Turns an event's payload into the bytes a transport sends; the kind picks the payload type.
 */
package transport

class ProtoTransformers(val kind: Int) : (Any?) -> ByteArray {
    override fun invoke(payload: Any?): ByteArray = payload.toString().toByteArray()
}
