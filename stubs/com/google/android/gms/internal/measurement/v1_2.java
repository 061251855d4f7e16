/*
 * Stand-in for Google measurement's loader of the flags of one key: it makes a new entry and marks
 * in created that one was made.
 */
package com.google.android.gms.internal.measurement;

import app.bridge.BridgeConfig;
import java.util.function.Function;

public class v1_2 implements Function<String, p1_2> {
    private final zzlk binder;
    private final o1_2 resolver;
    private final BridgeConfig created;

    public v1_2(zzlk binder, o1_2 resolver, BridgeConfig created) {
        this.binder = binder;
        this.resolver = resolver;
        this.created = created;
    }

    @Override
    public p1_2 apply(String key) {
        created.setCreated(true);
        return new p1_2(new zzpg());
    }
}
