/*
 * Builds a media format; it carries the video width and height, -1 when unknown, and the id,
 * mime type, flags, language, channel and initialisation data of the track.
 */
package media;

import java.util.List;

public final class FormatBuilder {
    public int width = -1;
    public int height = -1;
    public String id;
    public String mimeType;
    public int flags;
    public String language;
    public int channel = -1;
    public List<byte[]> initData;
}
