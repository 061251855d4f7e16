/*
 * Stand-in for the Google Mobile Ads SDK's internal show of a mediated interstitial: p shows it.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface zzdom {
    void p(boolean immersive, Context context, zzdec listener) throws zzdol;
}
