/*
 * Stand-in for media3's Format (obfuscated name): a media format with its video size, rebuilt
 * through a FormatBuilder.
 */
package androidx.media3.common;

import media.FormatBuilder;

public final class b_2 {
    public final int u;
    public final int v;

    public b_2(FormatBuilder builder) {
        this.u = builder.width;
        this.v = builder.height;
    }

    public FormatBuilder a() {
        FormatBuilder builder = new FormatBuilder();
        builder.width = u;
        builder.height = v;
        return builder;
    }
}
