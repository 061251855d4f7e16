/*
 * Maps string method names to handlers that switch the Airbridge SDK, event tracking, in-app
 * purchase tracking and single tracking blocklist items on or off, or report their current state.
 * The constructor builds a MethodStream from the given binding and name and hands it the whole
 * name-to-handler map at once, so attach and detach only forward to that stream and never change
 * what is registered. Every handler has the same shape: it reads what it needs from the argument
 * map, calls one static Airbridge method, then calls result.f with the queried Boolean for the is*
 * queries and with null otherwise.
 */
package co.ab180.airbridge.flutter.module

import co.ab180.airbridge.Airbridge
import co.ab180.airbridge.common.AirbridgeTrackingBlocklist
import co.ab180.airbridge.flutter.architecture.MethodStream
import qh.a_2
import uh.r_2

internal class SwitchInteractor(binding: a_2, name: String) {
    private var stream = MethodStream(binding, name)

    fun attach() = stream.attach()

    fun detach() = stream.detach()

    private val enableSDK: (Map<String, Any?>, r_2) -> Unit = { _, result ->
        Airbridge.enableSDK()
        result.f(null)
    }

    private val disableSDK: (Map<String, Any?>, r_2) -> Unit = { _, result ->
        Airbridge.disableSDK()
        result.f(null)
    }

    private val isSDKEnabled: (Map<String, Any?>, r_2) -> Unit = { _, result ->
        result.f(Airbridge.isSDKEnabled())
    }

    private val startTracking: (Map<String, Any?>, r_2) -> Unit = { _, result ->
        Airbridge.startTracking()
        result.f(null)
    }

    private val stopTracking: (Map<String, Any?>, r_2) -> Unit = { _, result ->
        Airbridge.stopTracking()
        result.f(null)
    }

    private val isTrackingEnabled: (Map<String, Any?>, r_2) -> Unit = { _, result ->
        result.f(Airbridge.isTrackingEnabled())
    }

    private val startInAppPurchaseTracking: (Map<String, Any?>, r_2) -> Unit = { _, result ->
        Airbridge.startInAppPurchaseTracking()
        result.f(null)
    }

    private val stopInAppPurchaseTracking: (Map<String, Any?>, r_2) -> Unit = { _, result ->
        Airbridge.stopInAppPurchaseTracking()
        result.f(null)
    }

    private val isInAppPurchaseTrackingEnabled: (Map<String, Any?>, r_2) -> Unit = { _, result ->
        result.f(Airbridge.isInAppPurchaseTrackingEnabled())
    }

    /**
     * An absent or non-String item still ends in result.f(null), and so does a name matching no
     * blocklist entry, so the caller gets the same reply whether or not anything was allowed;
     * blockTrackingItem below follows the same path.
     */
    private val allowTrackingItem: (Map<String, Any?>, r_2) -> Unit = handler@{ arguments, result ->
        val item = arguments["item"] as? String
            ?: return@handler result.f(null)

        val item1 = convertAirbridgeTrackingBlocklist(item)

        if (item1 != null)
            Airbridge.allowTrackingItem(item1)

        result.f(null)
    }

    private val blockTrackingItem: (Map<String, Any?>, r_2) -> Unit = handler@{ arguments, result ->
        val item = arguments["item"] as? String
            ?: return@handler result.f(null)

        val item1 = convertAirbridgeTrackingBlocklist(item)

        if (item1 != null)
            Airbridge.blockTrackingItem(item1)

        result.f(null)
    }

    init {
        // Must stay after the handler properties: Kotlin runs property initializers and init
        // blocks in declaration order, so placed above them the map would capture nulls instead of
        // the lambdas.
        stream.setMethods(mapOf(
            "enableSDK" to enableSDK,
            "disableSDK" to disableSDK,
            "isSDKEnabled" to isSDKEnabled,
            "startTracking" to startTracking,
            "stopTracking" to stopTracking,
            "isTrackingEnabled" to isTrackingEnabled,
            "startInAppPurchaseTracking" to startInAppPurchaseTracking,
            "stopInAppPurchaseTracking" to stopInAppPurchaseTracking,
            "isInAppPurchaseTrackingEnabled" to isInAppPurchaseTrackingEnabled,
            "allowTrackingItem" to allowTrackingItem,
            "blockTrackingItem" to blockTrackingItem,
        ))
    }

    /**
     * Linear, case-insensitive scan of the enum entries' value strings that returns the first
     * match or null; lowercase() uses the root locale, so an item "ABC" matches an entry whose
     * value is "abc" whatever the device language.
     */
    private fun convertAirbridgeTrackingBlocklist(item: String): AirbridgeTrackingBlocklist? {
        for (tracer in AirbridgeTrackingBlocklist.values()) {
            if (tracer.value.lowercase() == item.lowercase()) {
                return tracer
            }
        }

        return null
    }
}
