/*
 * Stand-in for the Google Mobile Ads SDK's internal signals of an ad request.
 */
package com.google.android.gms.ads.nonagon.signalgeneration;

public class zzat {
}
