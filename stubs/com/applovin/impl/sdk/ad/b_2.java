/*
 * Stand-in for AppLovin's ad object (obfuscated name); p, D and s read an ad's value under their name.
 */
package com.applovin.impl.sdk.ad;

public class b_2 {
    public static Object p(com.applovin.impl.m5_2 ad) {
        return ad.getJson().opt("p");
    }

    public static Object D(com.applovin.impl.m5_2 ad) {
        return ad.getJson().opt("D");
    }

    public static Object s(com.applovin.impl.m5_2 ad) {
        return ad.getJson().opt("s");
    }
}
