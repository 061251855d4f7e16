/*
 * Stand-in for AppLovin's full-screen presenter (obfuscated name): b shows an ad on an Activity.
 */
package com.applovin.impl;

import android.app.Activity;

public class a1_2 {
    public w0_2 shownAd;
    public Activity activity;

    public static void b(a1_2 presenter, w0_2 ad, Activity activity) {
        presenter.shownAd = ad;
        presenter.activity = activity;
    }
}
