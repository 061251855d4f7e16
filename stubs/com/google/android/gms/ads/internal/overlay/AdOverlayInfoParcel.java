/*
 * Stand-in for the Google Mobile Ads SDK's parcel of an ad overlay to show.
 */
package com.google.android.gms.ads.internal.overlay;

public class AdOverlayInfoParcel {
}
