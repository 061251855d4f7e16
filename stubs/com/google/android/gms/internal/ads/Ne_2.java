/*
 * Stand-in for an obfuscated Google Mobile Ads internal consumer of caption data: kind 10 writes
 * each message's data to every caption output of its reader.
 */
package com.google.android.gms.internal.ads;

import app.ads.core.AdComponent;

public final class Ne_2 implements zzhc.Consumer {
    private final AdComponent reader;

    public Ne_2(AdComponent reader, int kind) {
        this.reader = reader;
    }

    @Override
    public void consume(long timeUs, zzeu data) {
        byte[] bytes = new byte[data.B()];
        data.H(0, bytes.length, bytes);
        for (zzaht output : (zzaht[]) reader.getSecondary()) {
            if (output != null) {
                output.sample(timeUs, bytes);
            }
        }
    }
}
