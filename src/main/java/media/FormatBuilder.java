/*
 * Builds a media format; it carries the video width and height, -1 when unknown, and the sample
 * MIME type, null when unknown.
 */
package media;

public final class FormatBuilder {
    public int width = -1;
    public int height = -1;
    public String sampleMimeType;
}
