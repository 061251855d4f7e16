/*
 * Reads a variable-length integer whose first byte gives the total length by the position of its
 * highest set bit, then joins that many bytes big-endian. A readState of 1 keeps the parsed length
 * between calls. If reading the trailing bytes throws, the next readVarint resumes from there
 * without consuming another first byte.
 */
package ebml;

import extractor.ExtractorInput;

public final class VarintReader {

    /**
     * Entry i is the marker for a length of i + 1 bytes: 0x80 means 1 byte and 0x01 means 8.
     */
    public static final long[] lengthMasks;

    static {
        lengthMasks = new long[]{0x80L, 0x40L, 0x20L, 0x10L, 0x8L, 0x4L, 0x2L, 0x1L};
    }

    public final byte[] buffer;
    public int encodedLength;
    public int readState;

    public VarintReader() {
        buffer = new byte[8];
    }

    /**
     * len must be 1 to 8. Example: bytes 0x41 0x23 with len 2 and the mask removed give 0x41 &
     * ~0x40 = 0x01, which, shifted and joined with 0x23, gives 0x0123 = 291. With the mask kept
     * the result is 0x4123.
     */
    public static long decodeVarint(byte[] bytes, int len, boolean removeLengthMask) {
        long value = bytes[0] & 0xFF;
        if (removeLengthMask) {
            value &= ~lengthMasks[len - 1];
        }
        for (int i = 1; i < len; i++) {
            value <<= 8;
            value |= (bytes[i] & 0xFF);
        }
        return value;
    }

    // Returns -1 at end of input and -2 when the encoded length exceeds maxLengthBytes.
    public final long readVarint(ExtractorInput input, boolean allowEndOfInput, boolean removeLengthMask, int maxLengthBytes) {
        if (readState == 0) {
            if (!input.readFully(buffer, 0, 1, allowEndOfInput)) {
                return -1L;
            }
            int firstByte = buffer[0] & 0xFF;
            int len = -1;
            for (int i = 0; i < lengthMasks.length; i++) {
                if ((firstByte & lengthMasks[i]) != 0) {
                    len = i + 1;
                    break;
                }
            }
            // A zero first byte has no marker bit and is rejected here.
            if (len == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            encodedLength = len;
            readState = 1;
        }
        // When the value is too long, only the first byte has been consumed; the state resets and
        // the remaining bytes stay unread.
        if (encodedLength > maxLengthBytes) {
            readState = 0;
            return -2L;
        }
        if (encodedLength != 1) {
            input.readFully(buffer, 1, encodedLength - 1);
        }
        readState = 0;
        return decodeVarint(buffer, encodedLength, removeLengthMask);
    }
}
