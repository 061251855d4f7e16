/*
 * Stand-in for AppLovin MAX's ad view: l keeps the banner it shows and the state it was shown in.
 */
package com.applovin.impl.mediation.ads;

import com.applovin.impl.i_2;

public class MaxAdViewImpl {
    public a_2.a_3 shownAd;
    public i_2 state;

    public static void l(MaxAdViewImpl adView, a_2.a_3 ad, i_2 state) {
        adView.shownAd = ad;
        adView.state = state;
    }
}
