/*
 * Stand-in for an obfuscated Google Mobile Ads internal Wi-Fi lock holder: update holds a
 * high-performance Wi-Fi lock while both enabled and active are true, and releases it otherwise.
 * As a channel reply, g keeps the reply it is given. Built with kind 12, it is a mediation SDK's
 * start listener that tells the completion callback. Built with kind 8 and two lists, it is a
 * metrics payload of int-valued and long-valued metrics.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.util.List;

public final class B6_2 {
    private final WifiManager.WifiLock wifiLock;
    public Object reply;
    private final Object callback;
    public final List<?> intMetrics;
    public final List<?> longMetrics;

    public B6_2(int kind, Context context, Object callback) {
        this.wifiLock = null;
        this.callback = callback;
        this.intMetrics = null;
        this.longMetrics = null;
    }

    public B6_2(int kind, List<?> intMetrics, List<?> longMetrics) {
        this.wifiLock = null;
        this.callback = null;
        this.intMetrics = intMetrics;
        this.longMetrics = longMetrics;
    }

    public B6_2(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "ScheduledToggle:WifiLock");
        wifiLock.setReferenceCounted(false);
        callback = null;
        intMetrics = null;
        longMetrics = null;
    }

    public void onInitSuccess() {
        ((com.google.android.gms.ads.mediation.InitializationCompleteCallback) callback).onInitializationSucceeded();
    }

    public void update(boolean enabled, boolean active) {
        if (enabled && active) {
            wifiLock.acquire();
        } else if (wifiLock.isHeld()) {
            wifiLock.release();
        }
    }

    public void g(Object reply) {
        this.reply = reply;
    }
}
