/*
 * Collects the device identifiers that several sources report, each under its source name; once
 * every pending source has reported, they all go to onCollected.
 */
package devices

import counters.PendingCount

class DeviceIdentifiersCollector(sourceCount: Int, private val onCollected: (Map<String, Any?>) -> Unit) {
    private val identifiers = LinkedHashMap<String, Any?>()

    val pendingCounter = PendingCount(sourceCount) { onCollected(synchronized(identifiers) { LinkedHashMap(identifiers) }) }

    fun onIdentifiersCollected(source: String, deviceIdentifiers: Map<*, *>) {
        synchronized(identifiers) {
            identifiers[source] = deviceIdentifiers
        }
    }
}
