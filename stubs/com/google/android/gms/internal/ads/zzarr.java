/*
 * Stand-in for a Google Mobile Ads internal transport-stream extractor: g holds its section
 * readers by PID.
 */
package com.google.android.gms.internal.ads;

import android.util.SparseArray;

public class zzarr {
    public final SparseArray<zzari> g = new SparseArray<>();
}
