/* The parameters of an ad network: read, removed or copied, and its mediation configurations by network name or ad format. */
package io.bidmachine

import java.util.EnumMap

interface NetworkConfigParams {
    fun getFromNetworkParams(s: String): String?

    fun removeFromNetworkParams(s: String): String?

    fun obtainNetworkParams(): Map<String, Any>

    fun obtainNetworkMediationConfigs(vararg networks: String): Map<String, ArrayList<Map<String, Any>>>?

    fun obtainNetworkMediationConfigs(vararg formats: AdsFormat): EnumMap<AdsFormat, List<Map<String, Any>>>?
}
