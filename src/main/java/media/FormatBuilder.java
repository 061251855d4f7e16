/*
 * Builds a media format; it carries the video width and height, -1 when unknown.
 */
package media;

public final class FormatBuilder {
    public int width = -1;
    public int height = -1;
}
