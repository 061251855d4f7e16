/*
 * Round-trips a mixed event collection through EventJsonCodec's JSON text, then checks that
 * decoding rejects a discriminator that no subtype claims.
 */
package app.events

import kotlinx.serialization.SerializationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class EventJsonCodecTest {
    @Test
    fun encodesWithATypeDiscriminatorAndDecodesTheSameEvent() {
        val event = EventCollection(
            listOf(PaywallsEvent(PaywallEvent("impression", 1L)), WorkflowsEvent(WorkflowEvent("step", 2L))),
        )
        val json = EventJsonCodec.EncodeEvent(event)
        // The two subtypes are tagged differently: one by its fully qualified class name, the
        // other by the short name "workflows". Decoding must still give back an equal collection.
        assertTrue(json, json.contains("\"type\":\"app.events.PaywallsEvent\""))
        assertTrue(json, json.contains("\"type\":\"workflows\""))
        assertEquals(event, EventJsonCodec.DecodeEvent(json))
    }

    @Test
    fun rejectsAnUnknownDiscriminator() {
        assertThrows(SerializationException::class.java) {
            EventJsonCodec.DecodeEvent("""{"type":"unknown","timestamp":1}""")
        }
    }
}
