/*
 * Stand-in for the Google Mobile Ads SDK's internal track selection factory: f lists the tracks
 * of a group for a renderer.
 */
package com.google.android.gms.internal.ads;

public interface zzaat {
    ec_2 f(int rendererIndex, zzbg group, int[] support);
}
