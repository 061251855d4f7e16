/*
 * Stand-in for AppLovin's postback service (obfuscated name): e dispatches a postback request and
 * tells its listener.
 */
package com.applovin.impl;

import com.applovin.impl.sdk.network.e_2;
import com.applovin.sdk.AppLovinPostbackListener;
import java.util.ArrayList;
import java.util.List;

public class r8_2 {
    public final List<String> dispatched = new ArrayList<>();

    public static void e(r8_2 service, e_2 request, AppLovinPostbackListener listener) {
        service.dispatched.add(request.url);
        if (listener != null) {
            listener.onPostbackSuccess(request.url);
        }
    }
}
