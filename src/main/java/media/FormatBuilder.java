/*
 * Builds a media format; it carries the video width and height, -1 when unknown, the sample
 * MIME type, null when unknown (mimeType is the same value), and the id, flags, language, channel
 * and initialisation data of the track, and its PCM encoding, -1 when unknown.
 */
package media;

import java.util.List;

public final class FormatBuilder {
    public int width = -1;
    public int height = -1;
    public String sampleMimeType;
    public String id;
    public int flags;
    public String language;
    public int channel = -1;
    public int pcmEncoding = -1;
    public List<byte[]> initData;

    public String getMimeType() {
        return sampleMimeType;
    }

    public void setMimeType(String mimeType) {
        sampleMimeType = mimeType;
    }
}
