/*
 * Stand-in for the Google Mobile Ads SDK's internal track output: d sets its format, and samples
 * keep the data written to it with their times.
 */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class zzaht {
    public zzv format;
    public final List<Long> sampleTimesUs = new ArrayList<>();
    public final List<byte[]> samples = new ArrayList<>();

    public void d(zzv format) {
        this.format = format;
    }

    public void sample(long timeUs, byte[] data) {
        sampleTimesUs.add(timeUs);
        samples.add(data);
    }
}
