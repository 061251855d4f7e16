/*
 * Stand-in for Play Core's deep-link service factory: the created service holds the context and
 * whether it is enabled.
 */
package com.google.android.play.core.hsdp.service;

import android.content.Context;

public final class HsdpDeepLinkServiceFactory {
    public final Context context;
    public final boolean enabled;

    private HsdpDeepLinkServiceFactory(Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }

    public static Object _lambda$createInternal$0(Context context, boolean enabled) {
        return new HsdpDeepLinkServiceFactory(context, enabled);
    }

    public static Object _lambda$createInternal$1(Context context) {
        return new HsdpDeepLinkServiceFactory(context, true);
    }
}
