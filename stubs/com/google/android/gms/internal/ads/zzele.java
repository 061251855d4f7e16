/*
 * Stand-in for the Google Mobile Ads SDK's internal offline store: c is its executor.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class zzele {
    public final Executor c;

    public zzele(Executor executor) {
        c = executor;
    }
}
