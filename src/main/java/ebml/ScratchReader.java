/*
 * Turns 1 to 8 bytes, read from one of four input kinds, into an unsigned big-endian long. All
 * calls reuse a single 8-byte scratch buffer, and each read method overwrites it, so take the
 * result before making the next call. The constructor's type code decides which reader object is
 * paired with a fresh pending queue.
 */
package ebml;

import extractor.ExtractorInput;

import core.ByteSource;

import com.google.android.gms.internal.ads.e0_2;
import com.google.android.gms.internal.ads.zzagi;

import input.ByteReader;

import java.util.ArrayDeque;

import decoder.Preconditions2;

import media.DataReader;

public final class ScratchReader {
    public final byte[] scratch = new byte[8];
    public final ArrayDeque pending;
    public final Object reader;
    public Object cachedSample;
    public int state;
    public long lastValue;
    public int depth;

    /**
     * Type 1 pairs with e0_2, 2 with Preconditions2 and 3 with DataReader. Any other value,
     * including 0 or a negative, gets a new VarintReader.
     */
    public ScratchReader(int type) {
        switch (type) {
            case 1:
                pending = new ArrayDeque();
                reader = new e0_2();
                break;
            case 2:
                pending = new ArrayDeque();
                reader = new Preconditions2();
                break;
            case 3:
                pending = new ArrayDeque();
                reader = new DataReader();
                break;
            default:
                pending = new ArrayDeque();
                reader = new VarintReader();
                break;
        }
    }

    /**
     * Fills scratch[0..byteCount) and folds the bytes most significant first. Masking with 0xff
     * makes a byte like 0x80 count as 128, not -128; for example, 0x01 0x02 gives 258. A byteCount
     * over 8 cannot fit scratch, and with 8 bytes a leading byte of 0x80 or more makes the result
     * negative.
     */
    public long readUnsignedPrefixed(ExtractorInput input, int byteCount) {
        input.readFully(scratch, 0, byteCount);
        long value = 0;
        for (int i = 0; i < byteCount; i++) {
            value = (value << 8) | (scratch[i] & 0xff);
        }
        return value;
    }

    /**
     * Same fold, with the bytes taken from a ByteSource.
     */
    public long readUnsignedPrefixedFrom(ByteSource source, int byteCount) {
        source.readFully(scratch, 0, byteCount);
        long value = 0;
        for (int i = 0; i < byteCount; i++) {
            value = (value << 8) | (scratch[i] & 0xff);
        }
        return value;
    }

    /**
     * Same fold, with the bytes taken from a ByteReader.
     */
    public long readUnsignedPrefixedFromSource(ByteReader source, int byteCount) {
        source.readFully(scratch, 0, byteCount);
        long value = 0;
        for (int i = 0; i < byteCount; i++) {
            value = (value << 8) | (scratch[i] & 0xff);
        }
        return value;
    }

    /**
     * Same fold, but the bytes come through zzagi.f, called with 0, byteCount and scratch in that
     * order.
     */
    public long readUnsignedPrefixedFromAd(zzagi adSource, int byteCount) {
        adSource.f(0, byteCount, scratch);
        long value = 0;
        for (int i = 0; i < byteCount; i++) {
            value = (value << 8) | (scratch[i] & 0xff);
        }
        return value;
    }
}
