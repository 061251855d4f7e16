/*
 * Stand-in for AppLovin's postback request (obfuscated name): its URL.
 */
package com.applovin.impl.sdk.network;

public class e_2 {
    public final String url;

    public e_2(String url) {
        this.url = url;
    }
}
