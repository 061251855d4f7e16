/*
 * Stand-in for the Google Mobile Ads SDK's internal error of an ad that cannot be shown.
 */
package com.google.android.gms.internal.ads;

public class zzdol extends Exception {
    public zzdol(Throwable cause) {
        super(cause);
    }
}
