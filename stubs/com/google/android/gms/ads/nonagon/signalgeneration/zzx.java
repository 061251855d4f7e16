/*
 * Stand-in for the Google Mobile Ads SDK's internal signal-generation component.
 */
package com.google.android.gms.ads.nonagon.signalgeneration;

public interface zzx {
}
