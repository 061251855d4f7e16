/* An ad network's configuration: its parameters, and its mediation configurations by network, each prepared before use. */
package io.bidmachine

open class NetworkConfig(
    val networkParams: MutableMap<String, Any>,
    val typedMediationConfigs: Map<String, List<Map<String, Any>?>>
) {
    /** The configuration with the network's parameters added; a configuration left empty gives null. */
    fun prepareTypedMediationConfig(config: Map<String, Any>): Map<String, Any>? {
        val prepared = HashMap<String, Any>()
        prepared.putAll(networkParams)
        prepared.putAll(config)
        return prepared.takeIf { it.isNotEmpty() }
    }
}
