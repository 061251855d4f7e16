/*
 * Stand-in for a Google Mobile Ads internal transport-stream section reader over a payload handler.
 */
package com.google.android.gms.internal.ads;

import tables.PmtHandler;

public final class zzari {
    public final PmtHandler handler;

    public zzari(PmtHandler handler) {
        this.handler = handler;
    }
}
