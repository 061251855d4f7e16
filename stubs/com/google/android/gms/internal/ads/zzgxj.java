/*
 * Stand-in for the Google Mobile Ads SDK's internal immutable list builder: c adds, f builds.
 */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class zzgxj {
    private final List<Object> items = new ArrayList<>();

    public zzgxj c(Object item) {
        items.add(item);
        return this;
    }

    public ec_2 f() {
        return new ec_2(new ArrayList<>(items));
    }
}
