/*
 * Checks that a remote configuration JSON decodes into topics of named items and fills defaults
 * for absent fields. It also checks how a topic entry renders as text and that encoding then
 * decoding returns an equal object.
 */
package app.remoteconfig

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test

class RemoteConfigurationTest {
    @Test
    fun decodesTopicsItemsAndDefaults() {
        val config = Json.decodeFromString(
            RemoteConfiguration.serializer(),
            """{"domain":"d","manifest":"m","topics":{"ads":{"banner":{"blobRef":"ab12","prefetch":true,"size":3},"native":{}}}}""",
        )
        assertEquals(emptyList<String>(), config.subdomains)
        assertEquals(null, config.appUuid)
        val items = config.topics.getValue("ads").items
        // Keys other than blobRef and prefetch, here size, are gathered into the item's extra
        // JsonObject. An empty item object yields null, false and an empty object.
        assertEquals(ConfigItem("ab12", true, JsonObject(mapOf("size" to JsonPrimitive(3)))), items["banner"])
        assertEquals(ConfigItem(null, false, JsonObject(emptyMap())), items["native"])
        // The rendered entry is the topic key, an arrow, then its item names in decode order.
        assertEquals("ads -> items=[banner, native]", ConfigLambda.ENTRY_TO_STRING(config.topics.entries.first()))
        // Equality after re-decoding shows that encoding keeps every decoded field, the extra
        // JsonObject included.
        assertEquals(config, Json.decodeFromString(RemoteConfiguration.serializer(), Json.encodeToString(RemoteConfiguration.serializer(), config)))
    }
}
