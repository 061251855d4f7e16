/*
 * ironSource ads' callback dispatcher (obfuscated name): h tells the load listener which unit a
 * request started loading, c runs a queued callback, and f tells the init listener that
 * initialisation failed.
 */
package com.ironsource;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.unity3d.ironsourceads.InitListener;

public final class AdsCallbackDispatcher {
    public static volatile LoadStartedListener loadListener;
    public static volatile InitListener initListener;

    private AdsCallbackDispatcher() {
    }

    public static void h(AdUnitLoadRequest request) {
        loadListener.onLoadStarted(request.adUnitId);
    }

    public static void c(QueuedCallback callback) {
        callback.a();
    }

    public static void f(IronSourceError error) {
        initListener.onInitFailed(error);
    }
}
