/*
 * One track of a Matroska file as its TrackEntry describes it, and the output its samples go to.
 */
package matroska;

import extract.CryptoInfo;

public final class MkvTrack {
    /* Receives a track's sample bytes and, once a sample is whole, its time, flags and size. */
    public interface Output {
        void sampleData(byte[] data, int offset, int length);

        void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoInfo cryptoData);
    }

    public Output output;
    public String codecId;
    public int number;
    public int trackType;
    public boolean flagDefault = true;
    public boolean flagForced;
    public int channelCount = 1;
    public int width = -1;
    public int height = -1;
    public int displayWidth = -1;
    public int displayHeight = -1;
    public int displayUnit;
    public int stereoMode = -1;
    public int projectionType = -1;
    public byte[] projectionData;
    public int bitDepth = -1;
    public int blockAddIdType;
    public byte[] blockAddIdExtraData;
    public int maxBlockAdditionId;
    public long codecDelayNs;
    public long seekPreRollNs;
    public int defaultSampleDurationNs;
    public boolean hasColorInfo;
    public int colorRange = -1;
    public int colorTransfer = -1;
    public int colorSpace = -1;
    public int maxContentLuminance = 1000;
    public int maxFrameAverageLuminance = 200;
    public byte[] compressionSettings;
    public byte[] codecPrivate;
    public CryptoInfo cryptoData;
}
