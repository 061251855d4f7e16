/*
 * The state of reading a Matroska file: the track being described, the cues, the cluster and
 * block being read, and the scratch buffers. Elements are handed to it by id; blocks are read
 * into their track's output.
 */
package matroska;

import android.util.SparseArray;
import java.io.IOException;
import java.util.List;
import parsing.ParseFailure;
import stream.InputSource;

/**
 * timecodeScale and clusterTimecodeUs start at the same sentinel, and the seek fields start at -1.
 * requireTrack and requireCues throw ParseFailure when no track is open or a cue list is unset.
 */
public final class MkvExtractor {
    /* A growable byte buffer with a read position and a limit. */
    public static final class Scratch {
        public byte[] data;
        public int position;
        public int limit;

        public Scratch(int size) {
            this.data = new byte[size];
        }

        /**
         * Grows the array only when it is too small, dropping the old contents instead of copying
         * them, then rewinds to 0 and sets the limit to size; reset(10) on a 4-byte buffer
         * allocates 10 bytes.
         */
        public void reset(int size) {
            if (data.length < size) data = new byte[size];
            position = 0;
            limit = size;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public long readUnsignedInt() {
            long value = 0;
            // Reads big-endian from position and advances it by four; masking with 0xffL keeps
            // each byte unsigned, so FF 00 00 01 gives 4278190081, never a negative value.
            for (int i = 0; i < 4; i++) value = (value << 8) | (data[position++] & 0xffL);
            return value;
        }
    }

    /* Reads EBML variable-length integers; lastLength is the byte length of the last one read. */
    public static final class VarintReader {
        public int lastLength;

        public long readUnsignedVarint(InputSource input, boolean allowEndOfInput, boolean removeLengthMask, int maximumAllowedLength) throws IOException {
            byte[] bytes = new byte[8];
            input.readFully(bytes, 0, 1);
            int first = bytes[0] & 0xff;
            int length = 0;
            // The length is the index of the first set bit plus one: a first byte of 0x41 gives
            // length 2, and 0x41 0x23 with the mask removed gives 0x0123, which is 291.
            for (int i = 0; i < 8; i++) {
                if ((first & (0x80 >> i)) != 0) {
                    length = i + 1;
                    break;
                }
            }
            // A zero first byte has no marker bit and is rejected, as is any length over
            // maximumAllowedLength, before any further bytes are read.
            if (length == 0 || length > maximumAllowedLength) throw ParseFailure.malformed("Invalid varint length", null);
            input.readFully(bytes, 1, length - 1);
            long value = removeLengthMask ? first & ~(0x80 >> (length - 1)) : first;
            for (int i = 1; i < length; i++) value = (value << 8) | (bytes[i] & 0xffL);
            lastLength = length;
            return value;
        }
    }

    public final VarintReader varintReader = new VarintReader();
    public final SparseArray<MkvTrack> tracks = new SparseArray<>();
    public final Scratch scratch = new Scratch(4);
    public final Scratch seekEntryIdBytes = new Scratch(4);
    public final Scratch blockAdditionalData = new Scratch(0);

    public MkvTrack currentTrack;
    /**
     * This sentinel means no scale has been set yet; scaleTimecode refuses to scale until it is
     * replaced.
     */
    public long timecodeScale = -9223372036854775807L;
    public long segmentContentPosition = -1;
    public int seekEntryId = -1;
    public long seekEntryPosition = -1;
    public List<Long> cueTimesUs;
    public List<Long> cueClusterPositions;
    public boolean cuePositionSeen;
    public long clusterTimecodeUs = -9223372036854775807L;
    public long discardPadding;

    public int blockState;
    public int blockTrackNumber;
    public int blockTrackNumberLength;
    public long blockTimeUs;
    public long blockDurationUs;
    public int blockSampleCount;
    public int[] blockSampleSizes;
    public int blockSampleIndex;
    public int blockFlags;
    public int blockAdditionalId;
    public boolean blockHasReference;

    public void requireTrack(int id) throws ParseFailure {
        if (currentTrack == null) throw ParseFailure.malformed("Element " + id + " must be in a TrackEntry", null);
    }

    public void requireCues(int id) throws ParseFailure {
        if (cueTimesUs == null || cueClusterPositions == null) throw ParseFailure.malformed("Element " + id + " must be in a Cues", null);
    }

    public long scaleTimecode(long timecode) throws ParseFailure {
        if (timecodeScale == -9223372036854775807L) throw ParseFailure.malformed("Can't scale timecode prior to timecodeScale being set.", null);
        // Multiplies before dividing so no fraction is lost early: scale 1000000 and timecode 5
        // give 5000. Very large products wrap in long arithmetic.
        return timecode * timecodeScale / 1000L;
    }

    public void readScratch(InputSource input, int requiredLength) throws IOException {
        // Only the bytes past limit are read, so earlier bytes stay in place. With limit 4, a
        // 4-byte array and requiredLength 6, a new 8-byte array gets the 4 bytes copied and 2 more
        // read, leaving limit 6.
        if (scratch.limit >= requiredLength) return;
        if (scratch.data.length < requiredLength) {
            byte[] grown = new byte[Math.max(scratch.data.length * 2, requiredLength)];
            System.arraycopy(scratch.data, 0, grown, 0, scratch.limit);
            scratch.data = grown;
        }
        input.readFully(scratch.data, scratch.limit, requiredLength - scratch.limit);
        scratch.limit = requiredLength;
    }

    public int writeSampleData(InputSource input, MkvTrack track, int size, boolean isBlockGroup) throws IOException {
        // Reads exactly size bytes into a fresh array, passes them to the track's output and
        // returns size as the count written.
        byte[] sample = new byte[size];
        input.readFully(sample, 0, size);
        track.output.sampleData(sample, 0, size);
        return size;
    }

    public void commitSample(MkvTrack track, long timeUs, int flags, int size, int offset) {
        // The track's cryptoData goes with each sample's metadata.
        track.output.sampleMetadata(timeUs, flags, size, offset, track.cryptoData);
    }
}
