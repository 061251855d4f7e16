/*
 * Stand-in for a Google Mobile Ads internal extractor output: i gives the track output of an id,
 * made on first use.
 */
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class zzagk {
    public final Map<Integer, zzaht> tracks = new HashMap<>();

    public zzaht i(int id, int type) {
        return tracks.computeIfAbsent(id, key -> new zzaht());
    }
}
