/*
 * Stand-in for an AppLovin task (obfuscated name): b registers an ad with the SDK under a name.
 */
package com.applovin.impl;

import com.applovin.impl.sdk.l_2;

public final class q7_2 {
    private q7_2() {}

    public static void b(l_2 sdk, String name, com.applovin.impl.sdk.ad.b_2 ad) {
        sdk.ads.put(name, ad);
    }
}
