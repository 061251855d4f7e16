/*
 * Stand-in for an obfuscated Google Mobile Ads internal immutable list.
 */
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.List;

public final class ec_2 {
    public final List<Object> items;

    public ec_2(List<Object> items) {
        this.items = Collections.unmodifiableList(items);
    }
}
