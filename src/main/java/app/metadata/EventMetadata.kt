/*
 * Holds the session id, custom keys and timestamp attached to an event, with value-based equality
 * over all three fields.
 */
package app.metadata

class EventMetadata(
    val sessionId: String,
    val additionalCustomKeys: Map<*, *>,
    val timestamp: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventMetadata) return false
        if (sessionId != other.sessionId) return false
        if (timestamp != other.timestamp) return false
        if (additionalCustomKeys != other.additionalCustomKeys) return false
        return true
    }

    /**
     * Mixes sessionId and timestamp with the multiplier 31, then adds the map's hash. Equal
     * instances therefore always hash equally.
     */
    override fun hashCode(): Int {
        val result = (sessionId.hashCode() * 31 + timestamp.hashCode()) * 31
        return additionalCustomKeys.hashCode() + result
    }

    override fun toString(): String =
        "EventMetadata(sessionId=$sessionId, timestamp=$timestamp, additionalCustomKeys=$additionalCustomKeys)"
}
