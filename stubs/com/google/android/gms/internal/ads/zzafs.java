/*
 * Stand-in for an obfuscated Google Mobile Ads internal timestamp seeker: x searches the input
 * for a target time, zzb is told when the seek has finished.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;

public interface zzafs {
    zzafr x(zzagi input, long targetTimeUs) throws IOException;

    void zzb();
}
