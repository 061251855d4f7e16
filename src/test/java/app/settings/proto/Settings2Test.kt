/*
 * Tests the Settings2 protobuf message by encoding wire bytes by hand with CodedOutputStream and
 * parsing them with Settings2.PARSER. The first test checks that every field is read and that the
 * parsed message writes back the same bytes. This includes two embedded entries under field 15 and
 * field 99, which no getter reads. The second test checks that the presence of field 1 alone
 * changes equality. It also checks that truncated input raises InvalidProtocolBufferException
 * carrying the fields read before the cut.
 */
package app.settings.proto

import com.explorestack.protobuf.InvalidProtocolBufferException
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class Settings2Test {
    /**
     * Collects whatever the lambda writes into a standalone byte array. flush() is needed because
     * CodedOutputStream buffers internally.
     */
    private fun wire(write: (com.google.protobuf.CodedOutputStream) -> Unit): ByteArray {
        val bytes = ByteArrayOutputStream()
        val output = com.google.protobuf.CodedOutputStream.newInstance(bytes)
        write(output)
        output.flush()
        return bytes.toByteArray()
    }

    private fun parse(bytes: ByteArray) = Settings2.PARSER.parseFrom(bytes) as Settings2

    private val item = wire { it.writeString(1, "sound"); it.writeBool(2, true) }
    private val bytes = wire {
        it.writeString(1, "ab")
        it.writeInt64(2, 1700000000000L)
        it.writeByteArray(15, item)
        // A second repeated field 15 entry; items.size must count both entries, so 2.
        it.writeByteArray(15, wire { out -> out.writeInt32(3, -7) })
        // Field 99 is read by no getter here, yet toByteArray must equal the input. So the field
        // has to be kept and written back.
        it.writeInt32(99, 5)
    }

    @Test
    fun parsesAndWritesBackEveryField() {
        val settings = parse(bytes)
        assertEquals("ab", settings.getLabel())
        assertTrue(settings.hasTimestamp())
        assertEquals(1700000000000L, settings.timestamp)
        assertEquals(2, settings.items.size)
        // serializedSize must match the input length exactly, so no field is dropped or re-encoded
        // differently.
        assertEquals(bytes.size, settings.serializedSize)
        assertArrayEquals(bytes, settings.toByteArray())
        assertEquals(settings, parse(bytes))
        assertEquals(settings.hashCode(), parse(bytes).hashCode())
    }

    @Test
    fun presenceDecidesEqualityAndTruncatedInputKeepsWhatWasRead() {
        val emptyLabel = parse(wire { it.writeString(1, "") })
        val empty = parse(ByteArray(0))
        assertFalse(empty.hasTimestamp())
        assertNotEquals(empty, emptyLabel)
        // An empty string still counts as set. Byte 10 is the tag for field 1 with wire type 2
        // (1<<3 | 2), followed by length 0.
        assertArrayEquals(byteArrayOf(10, 0), emptyLabel.toByteArray())

        // Dropping the last 4 bytes cuts into the fields written after the label. The unfinished
        // message still holds "ab".
        val error = runCatching { parse(bytes.copyOf(bytes.size - 4)) }.exceptionOrNull()
        assertTrue(error is InvalidProtocolBufferException)
        val unfinished = (error as InvalidProtocolBufferException).unfinishedMessage as Settings2
        assertEquals("ab", unfinished.getLabel())
    }
}
