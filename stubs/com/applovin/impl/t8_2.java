/*
 * Stand-in for AppLovin's web view helper (obfuscated name): c turns the web view's JavaScript on or off.
 */
package com.applovin.impl;

import android.webkit.WebView;

public class t8_2 {
    public static void c(WebView webView, boolean enabled) {
        webView.getSettings().setJavaScriptEnabled(enabled);
    }
}
