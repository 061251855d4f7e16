/*
 * Stand-in for AppLovin MAX's full-screen ad; b_2 is its listener relay, which keeps the last ad
 * loaded or the last failure. r and m show the ad from an activity, m for a placement; the stand-in
 * keeps the activity and placement.
 */
package com.applovin.impl.mediation.ads;

import com.applovin.impl.g3_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxFullscreenAdImpl {
    public android.app.Activity showActivity;
    public String showPlacement;

    public static void r(MaxFullscreenAdImpl ad, android.app.Activity activity, android.content.Context context, com.applovin.impl.i_2 state) {
        ad.showActivity = activity;
    }

    public static void m(MaxFullscreenAdImpl ad, String placement, String customData, android.app.Activity activity) {
        ad.showActivity = activity;
        ad.showPlacement = placement;
    }

    public static class b_2 {
        public MaxAd loadedAd;
        public g3_2 mediatedAd;
        public String failedAdUnitId;
        public MaxError error;

        public static void b(b_2 listener, g3_2 ad, MaxAd maxAd) {
            listener.mediatedAd = ad;
            listener.loadedAd = maxAd;
        }

        public static void a(b_2 listener, String adUnitId, MaxError error) {
            listener.failedAdUnitId = adUnitId;
            listener.error = error;
        }
    }
}
