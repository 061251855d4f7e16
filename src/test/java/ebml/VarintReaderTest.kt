/*
 * Feeds VarintReader and ScratchReader small byte streams and checks the values, end-of-input
 * result and too-long result they return.
 */
package ebml

import core.ByteSource
import extractor.ExtractorInput
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.ByteArrayInputStream

class VarintReaderTest {
    private fun input(vararg bytes: Int) = ExtractorInput(ByteArrayInputStream(ByteArray(bytes.size) { bytes[it].toByte() }))

    @Test
    fun readsVarintsAndReportsEndAndTooLong() {
        val reader = VarintReader()
        val data = input(0x41, 0x23, 0x41, 0x23, 0x10, 0x00, 0x00, 0x01)
        // 0x41 has one leading zero bit, so the varint is two bytes. With the third argument true
        // the length marker is stripped, giving 0x0123; with false it is kept, giving 0x4123.
        assertEquals(0x0123L, reader.readVarint(data, false, true, 8))
        assertEquals(0x4123L, reader.readVarint(data, false, false, 8))
        // 0x10 has three leading zeros and so needs four bytes, more than the limit of 3, so the
        // result is -2.
        assertEquals(-2L, reader.readVarint(data, false, true, 3))
        assertEquals(-1L, reader.readVarint(input(), true, true, 8))
    }

    @Test
    fun scratchReaderFoldsBytesBigEndianUnsigned() {
        val scratch = ScratchReader(0)
        // 0x01 0x02 folds to 1 × 256 + 2 = 258.
        assertEquals(258L, scratch.readUnsignedPrefixed(input(0x01, 0x02), 2))
        assertEquals(0x80ff01L, scratch.readUnsignedPrefixedFrom(ByteSource(ByteArrayInputStream(byteArrayOf(-128, -1, 1))), 3))
    }
}
