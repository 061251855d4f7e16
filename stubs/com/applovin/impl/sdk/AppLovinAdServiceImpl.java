/*
 * Stand-in for AppLovin's ad service: f hands a received ad to its load listener, and reports a
 * missing ad as a failure.
 */
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

public class AppLovinAdServiceImpl {
    public static final int NO_FILL = 204;

    public static void f(AppLovinAdServiceImpl service, AppLovinAd ad, AppLovinAdLoadListener listener) {
        if (listener == null) {
            return;
        }
        if (ad != null) {
            listener.adReceived(ad);
        } else {
            listener.failedToReceiveAd(NO_FILL);
        }
    }
}
