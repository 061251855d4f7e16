/*
 * Stand-in for an obfuscated Google Mobile Ads internal text track candidate of a renderer.
 */
package com.google.android.gms.internal.ads;

public final class g_2 {
    public final int rendererIndex;
    public final zzbg group;
    public final int trackIndex;
    public final zzaaq parameters;
    public final int support;
    public final String label;
    public final String language;

    public g_2(int rendererIndex, zzbg group, int trackIndex, zzaaq parameters, int support, String label, String language) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.support = support;
        this.label = label;
        this.language = language;
    }
}
