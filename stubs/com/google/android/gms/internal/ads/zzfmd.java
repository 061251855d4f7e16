/*
 * Stand-in for the Google Mobile Ads SDK's internal error of a mediation adapter call.
 */
package com.google.android.gms.internal.ads;

public class zzfmd extends Exception {
    public zzfmd(Throwable cause) {
        super(cause);
    }
}
