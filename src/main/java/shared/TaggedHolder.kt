/*
 * Holds a value with a tag. connectionTypes names the kinds of network that capabilities have,
 * or "none".
 */
package shared

import android.net.NetworkCapabilities

class TaggedHolder(val value: Any?, val tag: Int) {
    companion object {
        private val TRANSPORTS = linkedMapOf(
            NetworkCapabilities.TRANSPORT_WIFI to "wifi",
            NetworkCapabilities.TRANSPORT_ETHERNET to "ethernet",
            NetworkCapabilities.TRANSPORT_VPN to "vpn",
            NetworkCapabilities.TRANSPORT_CELLULAR to "mobile",
            NetworkCapabilities.TRANSPORT_BLUETOOTH to "bluetooth",
        )

        @JvmStatic
        fun connectionTypes(capabilities: NetworkCapabilities?): List<String> =
            TRANSPORTS.filterKeys { capabilities?.hasTransport(it) == true }.values.toList().ifEmpty { listOf("none") }
    }
}
