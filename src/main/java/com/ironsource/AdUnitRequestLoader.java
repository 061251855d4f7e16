/*
 * An ad unit's loader: g starts loading a request and tells the listener which unit it started;
 * e ends the current request.
 */
package com.ironsource;

import android.content.Context;

public final class AdUnitRequestLoader {
    public volatile AdUnitLoadRequest currentRequest;

    public static void g(AdUnitRequestLoader loader, AdUnitLoadRequest request, Context context, LoadStartedListener listener, Context applicationContext) {
        loader.currentRequest = request;
        listener.onLoadStarted(request.adUnitId);
    }

    public static void e(AdUnitRequestLoader loader) {
        loader.currentRequest = null;
    }
}
