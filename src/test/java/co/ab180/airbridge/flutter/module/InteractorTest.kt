/*
 * Calls interactors through a method binding. Each call clears replies, invokes a method on a
 * named channel and returns the single reply. It returns null when there was none, more than one,
 * or a null reply. The SDK is initialized before each test. One test toggles the SDK and tracking
 * switches and blocks tracking items, and checks the stored preferences and that detach leaves
 * calls unimplemented. The other builds a web interface script and sends web commands around a
 * change of tracking state.
 */
package co.ab180.airbridge.flutter.module

import android.content.Context
import co.ab180.airbridge.Airbridge
import co.ab180.airbridge.AirbridgeOption
import co.ab180.airbridge.airbridgeFunctions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import qh.a_2
import uh.r_2

@RunWith(RobolectricTestRunner::class)
class InteractorTest {
    private val binding = a_2()
    private val replies = mutableListOf<Any?>()
    /**
     * Replies and not-implemented answers both go into replies, so call can return either.
     */
    private val result = object : r_2 {
        override fun f(result: Any?) {
            replies.add(result)
        }

        override fun notImplemented() {
            replies.add("not implemented")
        }
    }

    private fun call(channel: String, method: String, arguments: Map<String, Any?> = emptyMap()): Any? {
        replies.clear()
        binding.invokeMethod(channel, method, arguments, result)
        // singleOrNull gives null both for no reply and for a reply of null.
        return replies.singleOrNull()
    }

    @Before
    fun initialize() {
        Airbridge.initializeSDK(RuntimeEnvironment.getApplication(), AirbridgeOption("test"))
    }

    @Test
    fun switchCallsChangeAndReportStoredState() {
        val switches = SwitchInteractor(binding, "switch")
        switches.attach()
        // disableSDK replies with null, and the state query then reports false.
        assertEquals(null, call("switch", "disableSDK"))
        assertEquals(false, call("switch", "isSDKEnabled"))
        call("switch", "enableSDK")
        assertEquals(true, call("switch", "isSDKEnabled"))
        call("switch", "stopInAppPurchaseTracking")
        assertEquals(false, call("switch", "isInAppPurchaseTrackingEnabled"))

        // An unknown item also gets a null reply, yet only the known item is stored, in lower
        // case.
        assertEquals(null, call("switch", "blockTrackingItem", mapOf("item" to "GAID")))
        assertEquals(null, call("switch", "blockTrackingItem", mapOf("item" to "unknown")))
        // Blocked items are kept as a single string in this preferences file.
        val stored = RuntimeEnvironment.getApplication().getSharedPreferences("airbridge-test", Context.MODE_PRIVATE)
        assertEquals("gaid", stored.getString("blocked_tracking_items", null))
        call("switch", "allowTrackingItem", mapOf("item" to "gaid"))
        // Allowing the only blocked item leaves an empty string rather than removing the key.
        assertEquals("", stored.getString("blocked_tracking_items", null))

        switches.detach()
        // After detach, the channel answers notImplemented.
        assertEquals("not implemented", call("switch", "isSDKEnabled"))
    }

    @Test
    fun webInterfaceBuildsScriptAndRunsCommandsWhileTracking() {
        WebInterfaceInteractor(binding, "web").attach()
        val script = call("web", "createWebInterfaceScript", mapOf("webToken" to "token-1", "postMessageScript" to "send(payload);"))
        // The script embeds the token as a quoted string, together with the given post-message
        // script.
        assertTrue((script as String).contains("\"token-1\"") && script.contains("send(payload);"))
        // Without postMessageScript no reply is sent, so replies keeps only the earlier entry.
        binding.invokeMethod("web", "createWebInterfaceScript", mapOf("webToken" to "token-1"), result)
        assertEquals(emptyList<Any?>(), replies.drop(1))

        SwitchInteractor(binding, "switch").attach()
        call("switch", "startTracking")
        // Cleared after startTracking so that only events from the commands below remain.
        airbridgeFunctions.pendingEvents.clear()
        val command = """{"method":"trackEvent","arguments":{"category":"purchase","semanticAttributes":{"value":3}}}"""
        assertEquals(null, call("web", "handleWebInterfaceCommand", mapOf("command" to command)))
        call("switch", "stopTracking")
        call("web", "handleWebInterfaceCommand", mapOf("command" to command))
        // Exactly one pending event remains, holding the command's category and semantic
        // attributes.
        val event = airbridgeFunctions.pendingEvents.single()
        assertEquals("purchase", event.category)
        assertEquals(mapOf("value" to 3), event.semanticAttributes)
    }
}
