/*
 * Stand-in for AppLovin's ad object (obfuscated name).
 */
package com.applovin.impl.sdk.ad;

public class b_2 {
}
