/*
 * Stand-in for AppLovin's ad view controller (obfuscated name): n keeps the last pair of values
 * that its web view reported.
 */
package com.applovin.impl.adview;

public class a_2 {
    public String first;
    public String second;

    public static void n(a_2 adView, String first, String second) {
        adView.first = first;
        adView.second = second;
    }
}
