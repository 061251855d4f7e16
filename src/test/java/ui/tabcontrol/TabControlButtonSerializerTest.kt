/*
 * Checks TabControlButtonSerializer decoding tab_index, tab_id, a nested stack and an optional
 * name into TabControlButton, and encoding it back. A null name is left out of the written JSON
 * yet still round-trips. Input without a stack fails with MissingFieldException.
 */
package ui.tabcontrol

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class TabControlButtonSerializerTest {
    @Test
    fun buttonRoundTripsWithoutItsOptionalName() {
        val json = """{"tab_index": 1, "tab_id": "yearly", "stack": {"style": {"backgroundColor": "#ff0000"}, "width": 80.0}}"""
        val button = Json.decodeFromString(TabControlButtonSerializer, json)
        assertEquals(TabControlButton(1, "yearly", TabStack(StackStyle(backgroundColor = "#ff0000"), width = 80f), null), button)
        val written = Json.encodeToString(TabControlButtonSerializer, button)
        assertEquals(false, written.contains("name"))
        assertEquals(button, Json.decodeFromString(TabControlButtonSerializer, written))
        // Appends a name before the closing brace to show that a present name is read.
        assertEquals("Monthly", Json.decodeFromString(TabControlButtonSerializer, json.dropLast(1) + """, "name": "Monthly"}""").name)
    }

    @Test
    fun buttonNeedsItsStack() {
        assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(TabControlButtonSerializer, """{"tab_index": 0, "tab_id": "a", "name": "x"}""")
        }
    }
}
