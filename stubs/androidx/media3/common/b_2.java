/*
 * Stand-in for media3's Format (obfuscated name): a media format with its video size (u, v),
 * sample MIME type (n), channel count (F) and PCM encoding (H), rebuilt through a FormatBuilder.
 */
package androidx.media3.common;

import media.FormatBuilder;

public final class b_2 {
    public final int u;
    public final int v;
    public final String n;
    public final int F;
    public final int H;

    public b_2(FormatBuilder builder) {
        this.u = builder.width;
        this.v = builder.height;
        this.n = builder.sampleMimeType;
        this.F = builder.channel;
        this.H = builder.pcmEncoding;
    }

    public FormatBuilder a() {
        FormatBuilder builder = new FormatBuilder();
        builder.width = u;
        builder.height = v;
        builder.sampleMimeType = n;
        builder.channel = F;
        builder.pcmEncoding = H;
        return builder;
    }
}
